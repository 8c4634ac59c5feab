/*
 * Binds each handling record to a row showing its description, creator, time and a numbered title,
 * plus a nested four-column image grid built from the record's file URLs. The rows come from the
 * constructor list or from setData, and setData redraws every row. Each bind builds a fresh
 * GridImageAdapter from the current record, so a recycled row never keeps another record's images.
 * Tapping an image passes the inner grid, its adapter and the tapped index to
 * PhotoUtil.previewImage.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.DangerAssignedDetailBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DangerHandleListAdapter extends RecyclerView.Adapter<DangerHandleListAdapter.MyViewHolder> {


    /**
     * The empty ArrayList is replaced by the constructor argument, so rows always come from the
     * caller's list.
     */
    private List<DangerAssignedDetailBean.DataBean.ListBean> rowsBeanList = new ArrayList<>();

    private final Context context;
    private DangerHandleListAdapter.OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {

        void onItemClickListener(DangerAssignedDetailBean.DataBean.ListBean rowsBean, int postion);
    }

    public DangerHandleListAdapter(Context context, List<DangerAssignedDetailBean.DataBean.ListBean> list) {
        this.context = context;
        this.rowsBeanList = list;
    }

    public void setData(List<DangerAssignedDetailBean.DataBean.ListBean> rowsBean) {
        this.rowsBeanList = rowsBean;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_danger_record_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder hodler, final int position) {
        DangerAssignedDetailBean.DataBean.ListBean rowsBean = rowsBeanList.get(position);

        StringUtil.setTextView(hodler.tv_miaoshu, rowsBean.chuliMiaoshu);
        StringUtil.setTextView(hodler.tv_name, rowsBean.createBy);
        StringUtil.setTextView(hodler.tv_time, rowsBean.createTime);
        // The number comes from the row position and not from any field of the record: position 0
        // shows 1, position 2 shows 3. Reordering the list therefore renumbers the records.
        StringUtil.setTextView(hodler.tv_title, "第" + (position + 1) + "次处理记录");

        // Each file entry becomes a LocalMedia with only its path set to fileUrl, so three files
        // give three grid cells and an empty fileLists gives an empty grid.
        List<LocalMedia> arr = new ArrayList<>();
        for (int i = 0; i < rowsBean.fileLists.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(rowsBean.fileLists.get(i).fileUrl);
            arr.add(localMedia);
        }
        GridImageAdapter problemImageListAdapter;
        // The layout manager is set again on every bind, and its span count of 4 matches the span
        // count given to the spacing decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        hodler.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator animator = hodler.recyclerView.getItemAnimator();

        // Turning off change animations keeps the image cells from cross-fading when the grid is
        // refreshed.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // Holders are recycled, so without this count check every rebind would stack one more 8dp
        // spacing decoration on the same grid.
        if (hodler.recyclerView.getItemDecorationCount() == 0) {
            hodler.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8), false));
        }
        problemImageListAdapter = new GridImageAdapter(context, arr, false);
        problemImageListAdapter.setSelectMax(100);
        hodler.recyclerView.setAdapter(problemImageListAdapter);

        problemImageListAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // This position parameter shadows the row position, so the preview opens at the
                // tapped image within this record's grid.
                PhotoUtil.previewImage(context, hodler.recyclerView, problemImageListAdapter, position, false);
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

    /**
     * Caches the row's view lookups once per holder, so binds do not search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        TextView tv_miaoshu;
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_miaoshu = itemView.findViewById(R.id.tv_miaoshu);
        }
    }

    public void setOnItemClickListener(DangerHandleListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
