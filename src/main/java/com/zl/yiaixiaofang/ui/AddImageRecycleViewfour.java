/*
 * Four-column variant of the image picker grid: images are inserted at the front of a list shared
 * with the adapter, an add tile sits after them, and no more than four entries are kept. Taps on
 * del remove an entry and append an add tile when the last entry is not one. Taps on the add tile
 * tell the listener how many more images fit, and getbase returns the comma-joined image data of
 * all non-add entries.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.AddImageAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean;
import com.zl.yiaixiaofang.utils.IViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class AddImageRecycleViewfour extends RecyclerView{
    private AddImageAdapter addImageAdapter;
    private IViewEventListener listener;
    private Context ctx;
    private List<AddImageBean> list;

    public AddImageRecycleViewfour(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx=context;
        init();
    }

    public void setImageListener(IViewEventListener listener){

        this.listener=listener;

    }

    private void init(){
        GridLayoutManager gridlayout=new GridLayoutManager(ctx,4);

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
                        // Restores the add tile after a delete from a full row, e.g. four images
                        // become three plus the tile.
                        if (!addImageAdapter.getItem(addImageAdapter.getItemCount()-1).isadd()){
                            addImageAdapter.addData(addImageAdapter.getItemCount(),new AddImageBean("",true,false));
                        }
                        break;
                    case R.id.iv:
                        if (item.isadd()){
                            // Room left is 5 minus the count: the add tile alone gives 4, and
                            // three images plus the tile give 1.
                            listener.onUpdate(AddImageRecycleViewfour.this,5-addImageAdapter.getItemCount());
                        }
                        break;
                }
            }
        });
        setImageData(null);
    }
    public void setImageData(String url){
        if (list.size()==0){
            addImageAdapter.addData(new AddImageBean("",true,false));
        }else if (list.size()==4){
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
                // The first non-add entry starts the string and each later one is appended after a
                // comma, so two images give "a,b" and none give an empty string.
                if (TextUtils.isEmpty(first)){
                    first=bean.getImgbase();
                }else {
                    first=first+","+bean.getImgbase();
                }

            }
        }
        return first;
    }


}
