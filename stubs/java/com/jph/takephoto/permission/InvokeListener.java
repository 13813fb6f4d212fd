// Stand-in for TakePhoto (com.jph.takephoto), a small stand-in written for this project:
// asked before each call on a bound TakePhoto whether the call may run now.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
