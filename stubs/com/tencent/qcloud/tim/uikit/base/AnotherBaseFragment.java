/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.base;

import android.support.v4.app.Fragment;

/** Base of the kit's fragments. */
public class AnotherBaseFragment extends Fragment {
}
