/*
 * Binds inspection plan rows to a RecyclerView, each row showing the plan name, an HTML
 * description and one action button. A type flag given to the constructor sets the button caption
 * for every row. Row and button clicks go to one OnItemClickListener with a code telling them
 * apart, so setOnItemClickListener must be called before any tap.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.InspectListBean;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import zuo.biao.library.util.StringUtil;

public class InspectListAdapter extends RecyclerView.Adapter<InspectListAdapter.MyViewHolder> {
    private final Context ct;
    private List<InspectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Display mode fixed at construction: 0 captions every button 开始检查, any other value 查看详情.
     */
    private int type = 0;
    private OnItemClickListener onItemClickListener;
    public InspectListAdapter(Context ct, List<InspectListBean.RowsBean> rowsBeanList,int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    /**
     * 设置数据
     *
     * @param rowsBeanList
     */
    public void setData(List<InspectListBean.RowsBean> rowsBeanList) {
        // Only swaps the list reference. Rows on screen change once the caller notifies the
        // adapter, and getItemCount reads the new list's size from then on.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspect_gridview_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final InspectListBean.RowsBean bean = rowsBeanList.get(position);
        //计划名称
        StringUtil.setTextView(holder.tv_name, bean.schemeName);


        // An empty or null description clears the text explicitly, so a recycled holder never
        // keeps the previous row's HTML.
        if (!TextUtils.isEmpty(bean.schemeDescribe)){
            holder.tv_desc.setHtml(bean.schemeDescribe);
        }else {
            holder.tv_desc.setText("");
        }

        if (type == 0){
            holder.bt_submit.setText("开始检查");
        }else {
            holder.bt_submit.setText("查看详情");
        }


        // A tap on the row body reports code 1 with the bound bean, and the button below reports
        // code 0, so one listener can tell the two apart.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(bean,1);
            }
        });

        holder.bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(bean,0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        Button bt_submit;  //按钮
        HtmlTextView tv_desc;
        public MyViewHolder(View itemView) {
            super(itemView);

            bt_submit = itemView.findViewById(R.id.bt_submit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }

    //定义一个回调接口
    public interface OnItemClickListener {
        void onItemClickListener(InspectListBean.RowsBean bean,int type);
    }

    //提供set监听的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
