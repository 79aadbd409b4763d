/*
 * Base fragment that inflates the layout a subclass names without attaching it to the container,
 * looks up colours without a theme, and serves as its own HTTP listener: success does nothing by
 * default, failure shows a short toast.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.listener.OnHttpListener;

public abstract class BaseFg extends Fragment implements OnHttpListener<Object> {
    public abstract int initResourceid();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(initResourceid(), container, false);
    }

    public int getResourceColor(int id) {
        return getResources().getColor(id, null);
    }

    @Override
    public void onHttpSuccess(Object result) {
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        // The text is the prefix plus the exception message, so an HTTP 500 gives 请求失败：HTTP 500.
        ToastUtils.showShort("请求失败：" + throwable.getMessage());
    }
}
