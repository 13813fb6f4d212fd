// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), a small stand-in written for this project:
// requestEach reports each permission's grant state on this device and asks the system for the
// missing ones.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {
    static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits one Permission per name, in order, with the state it has when subscribed. The ones not
     * granted are then asked for in one system request.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> results = new ArrayList<>();
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    boolean granted = ContextCompat.checkSelfPermission(mActivity, name)
                            == PackageManager.PERMISSION_GRANTED;
                    boolean rationale = !granted
                            && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name);
                    results.add(new Permission(name, granted, rationale));
                    if (!granted) {
                        missing.add(name);
                    }
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
                }
                return Observable.fromIterable(results);
            }
        });
    }
}
