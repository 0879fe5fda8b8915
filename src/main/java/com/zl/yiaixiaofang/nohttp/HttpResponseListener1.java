package com.zl.yiaixiaofang.nohttp;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.ui.MyWatingDialog;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * <p>描述：Response回调监听，服务器请求响应就在这里哟。</p>
 */
public class HttpResponseListener1<T> implements OnResponseListener {

    /**
     * 回调对象，接受请求结果
     */
    private HttpListener<T> callback;

    /**
     * Dialog.
     */
    private MyWatingDialog mWaitDialog;

    /**
     * 是否显示dialog
     */
    private boolean isLoading;


    private Request<?> mRequest;

    private Context context;
    private boolean canCancle;

    /**
     * @param context      context用来实例化dialog
     * @param request      请求对象
     * @param callback     回调对象
     * @param isLoading    是否显示dialog
     * @param canCancelled 这个参数也好理解，就是对话框是否可以取消。
     */
    public HttpResponseListener1(Context context, Request<?> request, HttpListener<T> callback, boolean isLoading, boolean canCancelled) {
        this.callback = callback;
        this.isLoading = isLoading;
        this.mRequest = request;
        this.context = context;
        this.canCancle = canCancelled;
        // The dialog is created only with a context and isLoading; cancelling it cancels the
        // request.
        if (context != null && isLoading) {
            mWaitDialog = new MyWatingDialog(context);
            mWaitDialog.setCancelable(canCancelled);
            mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mRequest.cancel();
                }
            });
        }
    }

    @Override
    public void onStart(int what) {
        // The isShowing guard keeps a repeated onStart from stacking the dialog.
        if (isLoading && mWaitDialog != null && !mWaitDialog.isShowing())
            mWaitDialog.show();
    }

    @Override
    public void onSucceed(int what, Response response) {
        // Without a callback the response is ignored. The body is cut from the first "{" to the
        // last "}", e.g. x{"a":1}y becomes {"a":1}. There is no status check, so error bodies
        // reach the callback too. A body without braces, or an exception from the callback, ends
        // in the format toast.
        if (callback != null) {
            Log.i("NoHttpMan", String.valueOf(response.get()));
            try {
                String res = String.valueOf(response.get()).substring(String.valueOf(response.get()).indexOf("{"), String.valueOf(response.get()).lastIndexOf("}") + 1);

               MyApplication.taskOK(res);
                callback.onSucceed(what, res);
            } catch (Exception e) {
                Log.i("NoHttpMan", e.fillInStackTrace().toString());
                Toast toast = Toast.makeText(context, "数据格式异常", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // No toast when the callback is null. The dialog is closed by onFinish, not here.
        if (callback != null) {
        	new ToastManager(MyApplication.getContext()).show("网络请求失败,请检查网络");
        }
    }

    @Override
    public void onFinish(int what) {
        if (isLoading && mWaitDialog != null && mWaitDialog.isShowing())
            mWaitDialog.dismiss();
    }

}
