// Stand-in for ZLoading (com.zyao89:zloading), a small stand-in written for this project:
// only the loading style the app asks for.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    SINGLE_CIRCLE
}
