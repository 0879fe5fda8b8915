package com.zl.yiaixiaofang.gcgl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.testing.AppTest;

/** Steps the gcgl job tests share: the load-more row and the pickers. */
abstract class GcglTest extends AppTest {
    /** Binds the list's last row (the load-more row), which asks for the next page. */
    static View lastRow(RecyclerView rv) {
        return row(rv, rv.getAdapter().getItemCount() - 1);
    }

    /** Taps row pos of the list inside the dialog on screen (the pickers that load their choices). */
    void pick(String method, int pos) throws Exception {
        awaitCall(method);
        View r = row((RecyclerView) inDialog(R.id.recycle), pos);
        tap(r.findViewById(R.id.tv_titles) != null ? r.findViewById(R.id.tv_titles) : r);
    }
}
