/*
 * Handles NoHttp responses much like the typed listener, but passes the callback the trimmed JSON
 * text rather than a parsed bean. The text is parsed once into BaseBeanNew only to read its ok
 * flag and error message. A waiting dialog is created only when a context is given and loading is
 * requested. It is shown on start and dismissed only in onFinish, and cancelling it cancels the
 * request. Callers must parse the string again themselves.
 */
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
import com.zl.yiaixiaofang.request.bean.BaseBeanNew;
import com.zl.yiaixiaofang.ui.MyWatingDialog;
import com.zl.yiaixiaofang.utils.ToastManager;

/**
 * T only types the constructor's callback argument; the stored field is the raw HttpListener.
 */
public class HttpResponseListenerNew<T> implements OnResponseListener {
	/**
	 * 回调
	 */
	private HttpListener callback;

	/**
	 * 请求对象
	 */
	private Request<?> mRequest;

	/**
	 * 进度条
	 */
	private MyWatingDialog mWaitDialog;

	/**
	 * 上下文
	 */
	private Context context;

	private boolean canCancle;
	private boolean isLoading;

	/**
	 * @param context
	 *            上下文
	 * @param mRequest
	 *            请求对象
	 * @param callback
	 *            回调函数
	 * @param isLoading
	 *            是否显示dialog
	 * @param canCancel
	 *            是否能被用户取消
	 */
	public HttpResponseListenerNew(Context context, Request<?> mRequest, HttpListener<T> callback, boolean isLoading, boolean canCancel) {
		this.callback = callback;
		this.isLoading = isLoading;
		this.mRequest = mRequest;
		this.context = context;
		this.canCancle = canCancel;
		if (context != null && isLoading) {
			mWaitDialog = new MyWatingDialog(context);
			mWaitDialog.setCancelable(canCancle);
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
		if (isLoading && mWaitDialog != null && !mWaitDialog.isShowing()) {
			mWaitDialog.show();
		}
	}

	@Override
	public void onSucceed(int what, Response response) {
		if (callback != null) {
			Log.i("NoHttpMan", response.get()+ "");
			try {
				// Cuts from the first '{' to the last '}' inclusive; if there is no '{', substring
				// throws and the catch shows the format error toast.
				String bbs=String.valueOf(response.get()).substring(String.valueOf(response.get()).indexOf("{"), String.valueOf(response.get())
						.lastIndexOf("}") + 1);
				Log.i("NoHttpMan", bbs);
				BaseBeanNew bbn = MyApplication.taskOKNew(bbs);
				Log.i("NoHttpMan", bbn.toString());
				if (bbn.isok()) {
					// The callback receives the trimmed string bbs, not bbn.
					callback.onSucceed(what, bbs);
				} else {
					new ToastManager(MyApplication.getContext()).show(bbn.getErrmsg());
				}
			} catch (Exception e) {
				// Exceptions from parsing and from callback.onSucceed both end up here.
				Log.i("NoHttpMan", e.fillInStackTrace()+ "");
				Toast toast = Toast.makeText(context, "数据格式异常", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		}
	}

	@Override
	public void onFailed(int what, Response response) {
		// Without a callback nothing is shown; the dialog is not dismissed here and is left to
		// onFinish.
		if (callback != null) {
			new ToastManager(MyApplication.getContext()).show("网络请求失败,请检查网络");
		}
	}

	@Override
	public void onFinish(int what) {
		if (isLoading && mWaitDialog != null) {
			if (mWaitDialog.isShowing()) {
				mWaitDialog.dismiss();
			}
		}
	}


}
