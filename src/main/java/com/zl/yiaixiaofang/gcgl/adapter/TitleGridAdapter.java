/*
 * Fills the grid cells of a menu. Each cell has an icon, a name and a count badge. The badge shows
 * the count as text, shows "99+" at a smaller size when the count is over 99, and is hidden when
 * the count is empty or "0". The badge's original text size from the layout is stored once and
 * reused, so a reused cell that showed "99+" gets its normal size back.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;

import java.util.List;

public class TitleGridAdapter extends BaseQuickAdapter<TitleGridBean, BaseViewHolder> {

    /**
     * The list is untyped, so nothing checks at compile time that it holds TitleGridBean items.
     */
    public TitleGridAdapter(List data) {
        super(R.layout.gcgl_item, data);
    }

    ImageView iv;
    TextView tv;
    TextView tvCount;
    /**
     * Zero means the size has not been captured yet. It is read before any setTextSize call, so
     * even if the first bound cell is over 99 it records the layout size.
     */
    private float countTextSizePx;

    @Override
    protected void convert(BaseViewHolder helper, TitleGridBean item) {
        ButterKnife.bind(this, helper.itemView);
        // An image value of 0 means no icon, so the view is cleared.
        if (item.getImage_re() != 0) {
            iv.setImageResource(item.getImage_re());
        } else {
            iv.setImageDrawable(null);
        }
        tv.setText(item.getName());
        if (countTextSizePx == 0) {
            countTextSizePx = tvCount.getTextSize();
        }
        // The count must be numeric: for example "120" becomes "99+" at 8 scaled pixels, "5" shows
        // as "5" at the stored pixel size, and non-digit text makes parseInt throw.
        if (!TextUtils.isEmpty(item.getTv_count()) && !item.getTv_count().equals("0")) {
            if (Integer.parseInt(item.getTv_count()) > 99) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setTextSize(8);
                tvCount.setText("99+");
            } else {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSizePx);
                tvCount.setText(item.getTv_count());
            }

        } else {
            tvCount.setVisibility(View.GONE);
        }
    }
}
