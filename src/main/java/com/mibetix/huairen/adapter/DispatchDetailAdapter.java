/*
 * Binds each dispatch-detail record to a row with four text fields and a nested four-column grid
 * of that record's attached images. The list passed to the constructor or to setData is read by
 * position in onBindViewHolder. Each bind builds a fresh media list, layout manager and
 * GridImageAdapter for the row's inner RecyclerView. Tapping an image hands the inner adapter and
 * the tapped index to PhotoUtil.previewImage.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.DispatchDetailBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DispatchDetailAdapter extends RecyclerView.Adapter<DispatchDetailAdapter.MyViewHolder> {



    private final Context cont;
    /**
     * Holds the caller's list by reference; the empty default is replaced in the constructor, and
     * its size drives getItemCount.
     */
    private List<DispatchDetailBean.DataBean.DiaodulingchulisBean> rowsBeanList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public DispatchDetailAdapter(Context ct, List<DispatchDetailBean.DataBean.DiaodulingchulisBean> rowsBeanList) {
        this.cont = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Swaps the reference without copying, then notifyDataSetChanged rebinds every visible row, so
     * each row's image grid is rebuilt from the new beans.
     */
    public void setData(List<DispatchDetailBean.DataBean.DiaodulingchulisBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_detail, parent, false));
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder hodler, int position) {




        // The position comes from RecyclerView and stays within 0 to getItemCount() - 1.
        DispatchDetailBean.DataBean.DiaodulingchulisBean bean = rowsBeanList.get(position);



        StringUtil.setTextView(hodler.tv_miaoshu, bean.fkNeirong);
        StringUtil.setTextView(hodler.tv_chuli, bean.createBy);
        StringUtil.setTextView(hodler.tv_time, bean.createTime);
        StringUtil.setTextView(hodler.tv_dept, bean.deptName);


        // Each attachment becomes a LocalMedia whose only field set here is its path, taken from
        // fileUrl, kept in attachment order. Three attachments give three grid cells; an empty
        // fjList gives an empty grid.
        List<LocalMedia> list = new ArrayList<>();

        for (int i = 0; i < bean.fjList.size(); i++) {

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.fjList.get(i).fileUrl);
            list.add(localMedia);
        }

        // A new manager with 4 columns is attached on every bind, so a recycled holder never keeps
        // the previous row's manager.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(cont, 4, GridLayoutManager.VERTICAL, false);
        hodler.recyclerView.setLayoutManager(manager);

        // Turning off change animations stops the image cells from cross-fading when the inner
        // adapter reports item changes; the cast assumes the default animator type.
        RecyclerView.ItemAnimator itemAnimator = hodler.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        //gridView图片之间间距
        if (hodler.recyclerView.getItemDecorationCount() == 0) {
            // The holder's inner RecyclerView survives recycling, so without the count check every
            // rebind would add another decoration and the gaps would grow. Spacing is 8dp
            // converted to pixels, and the column count 4 matches the layout manager.
            hodler.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(cont, 8), false));
        }


        // A new inner adapter per bind means the grid always shows exactly this bean's
        // attachments, even in a recycled holder.
        GridImageAdapter problemImageListAdapter = new GridImageAdapter(cont, list, false);
        problemImageListAdapter.setSelectMax(100);
        hodler.recyclerView.setAdapter(problemImageListAdapter);





        problemImageListAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position1) {
                // position1 is the index inside this row's image grid, not the outer row position,
                // and the adapter passed is the one created for this bind.
                PhotoUtil.previewImage(cont, hodler.recyclerView, problemImageListAdapter, position1, false);
            }

            @Override
            public void openPicture() {

            }
        });




    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_miaoshu;
        TextView tv_chuli;
        TextView tv_time;
        TextView tv_dept;
         RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            tv_miaoshu = (TextView) itemView.findViewById(R.id.tv_miaoshu);
            tv_chuli = (TextView) itemView.findViewById(R.id.tv_chuli);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_dept = (TextView) itemView.findViewById(R.id.tv_dept);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClickListener(DispatchDetailBean.DataBean.DiaodulingchulisBean rowsBean, int position);

    }

}
