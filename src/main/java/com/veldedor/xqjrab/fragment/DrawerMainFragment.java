/*
 * Builds the main drawer page: a four-cell shortcut grid plus a ViewFlipper that cycles
 * announcement texts fetched from the server. onActivityCreated runs onPositive to look up views,
 * then onNegative to fill the grid lists, send the announcement request and attach the adapter,
 * then onNeutral to turn the current notices into flipper pages. When the request succeeds, the
 * callback parses the JSON on the UI thread, appends each entry's content to notices and calls
 * onNeutral again. The notices list is shared between that callback and onNeutral.
 */
package com.veldedor.xqjrab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.GridAdapter;
import com.veldedor.xqjrab.activity.CustomerManagementActivity;
import com.veldedor.xqjrab.activity.HelpLoanActivity;
import com.veldedor.xqjrab.activity.SKHGLActivity;
import com.veldedor.xqjrab.activity.activityqd.RobbingListActivity;
import com.veldedor.xqjrab.base.BaseFragment;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.DialogUtils;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawerMainFragment extends BaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener,DialogActionListenerB{

    private View rootView;
    private GridView gridView;
    private GridAdapter adapter;

    private ArrayList<String> titles;
    private ArrayList<Integer> icons;

    private ViewFlipper viewFlipper;
    private TextView moreView;
    private ArrayList<String> notices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_drawer_main,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        gridView = (GridView) rootView.findViewById(R.id.fragment_main2_grid);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.fragment_drawer_main_top_viewflipper);
        moreView = (TextView) rootView.findViewById(R.id.fragment_drawer_main_top_more);
        // Registers this fragment for the more view; onClick dispatches on its id.
        moreView.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // Titles and icons are added in matching order, four each, and onItemClick's cases follow
        // the same order; position 1 here opens the robbing list rather than a commission screen.
        titles = new ArrayList<>();
        titles.add("客户管理");
        titles.add("抢单");
        titles.add("推荐客户");
        titles.add("助客填写");
        icons = new ArrayList<>();
        icons.add(R.mipmap.management);
        icons.add(R.mipmap.qiangdan);
        icons.add(R.mipmap.recommend);
        icons.add(R.mipmap.loan_assistance);

        // Created before the request is sent, so the callback always has a list to append to.
        notices = new ArrayList<>();
        final ZLoadingDialog loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        // 加载公告列表，结果显示在顶部滚动条中
        HttpUtils.postForm("https://www.loanapp.example/api/app/userabannouncement/selectAnnouncementList",new HashMap<String, String>(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only dismisses the dialog; notices stays as it was and no
                // flipper pages are added.
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only when response.isSuccessful() is true and response.code() equals 200.
                // loadingDialog.dismiss() is called inside this first check and on a network failure.
                if(response.isSuccessful()){
                    loadingDialog.dismiss();
                    if(response.code() == 200){
                        // Read into a String here, before posting to the UI thread, because
                        // response.close() below runs right after this block while the Runnable
                        // may execute later.
                        final String body = response.body().string();
                        final android.app.Activity activity = getActivity();
                        // getActivity() returns null once the fragment is detached, so a response
                        // arriving after the screen is left is dropped without touching views.
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the fragment can detach between posting
                                // the Runnable and its running.
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    JSONObject object = new JSONObject(body);
                                    int code = object.getInt("code");
                                    String msg = object.getString("msg");
                                    // This "code" comes from the JSON body and is separate from
                                    // the response.code() check. Any value other than 200 shows "msg"
                                    // as a toast.
                                    if(code == 200){
                                        Log.i("s",object.getJSONArray("data").toString());
                                        JSONArray jsonArray = object.getJSONArray("data");
                                        // Only each element's content field is kept; a data array
                                        // holding two objects adds two strings and, after
                                        // onNeutral, two flipper pages.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            String content = jsonObject.getString("content");
                                            notices.add(content);
                                        }
                                        // Called here so the new notices become pages; it runs on
                                        // the UI thread, which onNeutral needs because it adds
                                        // views to the flipper.
                                        onNeutral();
                                    }
                                    else {
                                        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                response.close();
            }
        });

        // The grid setup does not use the announcement data, so it is wired regardless of how the
        // request turns out.
        adapter = new GridAdapter(getActivity(),titles,icons);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onNeutral() {
        // Each call inflates one page per entry currently in notices and appends it without
        // removing existing pages, then starts flipping; with an empty list it only calls
        // startFlipping.
        for (int i = 0; i < notices.size(); i++) {
            View view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.layout_fragment_drawer_main_viewflipper,null);
            TextView textView = (TextView) view.findViewById(R.id.layout_fragment_drawer_main_viewflipper_textview);
            textView.setText(notices.get(i));
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0:
                startActivity(new Intent(getActivity(), CustomerManagementActivity.class));//客户管理
                break;
            case 1:
                startActivity(new Intent(getActivity(), RobbingListActivity.class));//抢单管理
                break;
            case 2:
                Intent intent = new Intent(getActivity(), SKHGLActivity.class);//推荐客户
                intent.putExtra("title","客户管理");
                startActivity(intent);
                break;
            case 3:
                startActivity(new Intent(getActivity(), HelpLoanActivity.class));//助客贷款
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only moreView is registered with this listener, in onPositive, so its id is the one case
        // listed.
        switch (v.getId()){
            case R.id.fragment_drawer_main_top_more:

                break;
        }
    }
}
