/*
 * Shows picked images in a three-column grid with an add tile, never holding more than six
 * entries. The list is handed to the adapter, and setImageData reads its size as the adapter's
 * count while inserting each new image at the front. Tapping an entry's del view removes it and
 * restores the add tile, tapping the add tile asks the listener for more images, and getbase joins
 * the image data of every non-add entry with commas.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.AddImageAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean;
import com.zl.yiaixiaofang.utils.IViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class AddImageRecycleView extends RecyclerView {
    private AddImageAdapter addImageAdapter;
    private IViewEventListener listener;
    private Context ctx;
    private List<AddImageBean> list;

    public AddImageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx=context;
        init();
    }

    public void setImageListener(IViewEventListener listener){

        this.listener=listener;

    }
    private static final String TAG = "AddImageRecycleView";
    private void init(){
        GridLayoutManager gridlayout=new GridLayoutManager(ctx,3);

        this.setLayoutManager(gridlayout);

         list=new ArrayList<>();
        addImageAdapter=new AddImageAdapter(list);
        this.setAdapter(addImageAdapter);

        addImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddImageBean item = (AddImageBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.del:
                        addImageAdapter.remove(position);
                        // Example: with six images and no add tile, deleting one leaves five and
                        // the last entry is not an add tile, so one is appended, giving six
                        // entries again.
                        if (!addImageAdapter.getItem(addImageAdapter.getItemCount()-1).isadd()){
                            addImageAdapter.addData(addImageAdapter.getItemCount(),new AddImageBean("",true,false));
                        }
                        break;
                    case R.id.iv:
                        if (item.isadd()){
                            // Passes how many images may still be added as 7 minus the count: the
                            // add tile alone gives 6, and five images plus the tile give 1. The
                            // listener must be set before this tap.
                            listener.onUpdate(AddImageRecycleView.this,7-addImageAdapter.getItemCount());
                        }
                        break;
                }
            }
        });
        // Seeds the empty grid with its add tile.
        setImageData(null);
    }
    public void setImageData(String url){
        Log.d("ADD", "============= "+list.size());
        if (list.size()==0){
            addImageAdapter.addData(new AddImageBean("",true,false));
        }else if (list.size()==6){
            addImageAdapter.addData(0,new AddImageBean(url,false,true));
            addImageAdapter.remove(list.size()-1);
        }else {
            addImageAdapter.addData(0,new AddImageBean(url,false,true));
        }
    }

    public String getbase (){
        String first="";
        for (AddImageBean bean:list
             ) {
            if (!bean.isadd()){
                if (TextUtils.isEmpty(first)){
                    first=bean.getImgbase();
                }else {
                    first=first+","+bean.getImgbase();
                }

            }

            Log.i(TAG, "getbase: "+first);
        }
        return first;
    }

}
