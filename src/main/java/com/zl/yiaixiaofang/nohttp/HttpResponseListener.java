/*
 * Bridges NoHttp response events to an HttpListener. It shows an optional wait dialog while a
 * request runs, cuts the JSON object out of the body, and forwards it only when
 * MyApplication.taskOK reports success. Events arrive as onStart, then onSucceed or onFailed, then
 * onFinish; the dialog is shown in the first and dismissed in the later ones. A failed server
 * status produces a toast from whichever message field is filled, and a parse or callback
 * exception produces a centered format-error toast.
 */
package com.zl.yiaixiaofang.nohttp;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.MyWatingDialog;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * <p>描述：Response回调监听，服务器请求响应就在这里哟。</p>
 */
public class HttpResponseListener<T> implements OnResponseListener {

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


    /**
     * Kept so that cancelling the dialog can cancel this request and onSucceed can compare its
     * URL.
     */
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
    public HttpResponseListener(Context context, Request<?> request, HttpListener<T> callback, boolean isLoading, boolean canCancelled) {
        this.callback = callback;
        this.isLoading = isLoading;
        this.mRequest = request;
        this.context = context;
        this.canCancle = canCancelled;
        // Without a context, or with loading off, no dialog exists, and every dialog step below is
        // skipped by its null check.
        if (context != null && isLoading) {
            mWaitDialog = new MyWatingDialog(context);
            mWaitDialog.setCancelable(canCancelled);
            mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Backing out of a cancelable dialog stops the request itself, not only the
                    // dialog.
                    mRequest.cancel();
                }
            });
        }
    }

    @Override
    public void onStart(int what) {
        if (isLoading && mWaitDialog != null && !mWaitDialog.isShowing())
            mWaitDialog.show();
    }

    @Override
    public void onSucceed(int what, Response response) {
        if (callback != null) {
            Log.i("NoHttpMan", String.valueOf(response.get()));
            try{
                // 截取响应中第一个 { 到最后一个 } 之间的 JSON
                String res = String.valueOf(response.get()).substring(String.valueOf(response.get()).indexOf("{"), String.valueOf(response.get()).lastIndexOf("}") + 1);
                BaseBean jso1 =MyApplication.taskOK(res);
                if (jso1.isok()) {
                    callback.onSucceed(what, res);
                }
                else {
                    // 注销接口即使返回失败也回调
                    if (mRequest.url().equals("https://service.example:9019/Interface.asmx/nameLogout")){
                        callback.onSucceed(what, res);
                    }
                    // Message choice: getMsgs if it is non-empty, else getErrmsg if it is
                    // non-empty, else getMsg even when that is empty.
                    if (!TextUtils.isEmpty(jso1.getMsgs())) {
                        new ToastManager(MyApplication.getContext()).show(jso1.getMsgs());
                    }
                    else if (!TextUtils.isEmpty(jso1.getErrmsg())){
                        new ToastManager(MyApplication.getContext()).show(jso1.getErrmsg());
                    }
                    else{
                        new ToastManager(MyApplication.getContext()).show(jso1.getMsg());
                    }
                }
            }catch (Exception e){

                // Reached for a body without braces, a failure inside taskOK, or an exception
                // thrown by the callback itself.
                LogUtils.e("异常信息",e);
                Toast toast = Toast.makeText(context,
                        "数据格式异常", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // The toast text depends only on whether a callback was given.
        if (callback != null) {
        	new ToastManager(MyApplication.getContext()).show("网络请求失败,请检查网络");
        }
        else{
            new ToastManager(MyApplication.getContext()).show("=.= Sorry,请求失败了");
        }
        // The dialog is dismissed here as well as in onFinish; the isShowing check turns the
        // second dismiss into a no-op.
        if (isLoading && mWaitDialog != null && mWaitDialog.isShowing())
            mWaitDialog.dismiss();


    }

    @Override
    public void onFinish(int what) {
        if (isLoading && mWaitDialog != null && mWaitDialog.isShowing())
            mWaitDialog.dismiss();
    }

}
