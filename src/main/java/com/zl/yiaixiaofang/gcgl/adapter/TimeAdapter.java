/*
 * Lists history records as a timeline. Each row shows the algorithm type as its title, the
 * record's Base64 image with rounded corners, and the timestamp formatted as year-month-day time.
 * convert calls ButterKnife.bind so the shared view fields refer to the current row. It then
 * decodes the image with base64ToBitmap and passes the result to bimapRound with a 30-pixel
 * radius. The title bar and divider are set visible on every bind, so no row keeps a hidden state
 * from earlier reuse.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.JingyingHisDataBean;
import com.zl.yiaixiaofang.utils.DateUtil;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<JingyingHisDataBean.Data.DataValue, BaseViewHolder> {
    public TimeAdapter(List<JingyingHisDataBean.Data.DataValue> data) {
        super(R.layout.tiemview, data);
        this.data = data;
    }

    /**
     * A second reference to the same list that was passed to the base adapter.
     */
    private List<JingyingHisDataBean.Data.DataValue> data;
    RelativeLayout rlTitle;
    View vLine;
    TextView txtDateTime;
    TextView txt_date_title;
    SimpleDraweeView iv;


    @Override
    protected void convert(BaseViewHolder helper, JingyingHisDataBean.Data.DataValue item) {
        ButterKnife.bind(this, helper.itemView);
        txt_date_title.setText(item.getAlgType());
        // If the decoded bytes are not an image, base64ToBitmap returns null, and bimapRound would
        // then throw when it reads the width.
        iv.setImageBitmap(bimapRound(base64ToBitmap(item.getImage()),30));
        rlTitle.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        // The timestamp string must be numeric: Long.parseLong throws on null or non-digit text.
        // DateUtil then formats the value with the given pattern.
        txtDateTime.setText(DateUtil.getDateToString(Long.parseLong(item.getTimestamp()), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Decodes with the DEFAULT flags, which accept line breaks. Base64.decode throws on malformed
     * input, and BitmapFactory returns null when the bytes are not a known image format.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Makes a transparent bitmap the same size as the source and draws an anti-aliased rounded
     * rectangle on it as a mask. The source is then drawn with SRC_IN, so its pixels survive only
     * where the mask is. For a 200×100 image and a radius of 30, each corner loses the area
     * outside a 30-pixel arc. The output uses ARGB_4444 regardless of the source format.
     */
    private Bitmap bimapRound(Bitmap bitmap,float roundPX){
        Bitmap roundConcerImage =Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas =new Canvas(roundConcerImage);
        Paint paint =new Paint();
        //设置边缘光滑，去掉锯齿
        paint.setAntiAlias(true);
        Rect rect =new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
        RectF rectf =new RectF(rect);
        // Clears the canvas to fully transparent, so the cut-off corners stay see-through.
        canvas.drawARGB(0,0,0,0);
        canvas.drawRoundRect(rectf,roundPX,roundPX, paint);
        // The transfer mode is set only after the mask is drawn; the mask itself must be drawn
        // normally for SRC_IN to have something to clip against.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap,rect,rect, paint);
        return roundConcerImage;
    }
}
