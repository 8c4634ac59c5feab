/*
 * Binds hazard records into a RecyclerView for confirmation work, showing the description,
 * creation time, a status badge and up to four action views. The badge text and color come from
 * the row's status string. Which action views appear depends on that status combined with the
 * "pay_type" value read from SharedPreferences on each bind, and for some pairs also on the row's
 * laiyuan field. Row taps and action taps reach one OnItemClickListener, which must be set before
 * the first tap; action taps carry a numeric code naming the tapped view.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DangerAssignedListBean;
import com.mibetix.huairen.util.SharedPreferUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DangerConfirmAdapter extends RecyclerView.Adapter<DangerConfirmAdapter.MyViewHolder> {

    /**
     * Indexed directly by adapter position; its size is the item count.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    /**
     * Used during binding to read the pay_type preference.
     */
    private final Context ct;
    private OnItemClickListener onItemClickListener;

    public DangerConfirmAdapter(Context ct, List<DangerAssignedListBean.RowsDTO> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the RecyclerView to
     * rebind.
     */
    public void setData(List<DangerAssignedListBean.RowsDTO> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //为ViewHolder布局文件设定布局
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_danger_confirm, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final DangerAssignedListBean.RowsDTO bean = rowsBeanList.get(position);

        StringUtil.setTextView(myViewHolder.tv_content, bean.yhMiaoshu);
        StringUtil.setTextView(myViewHolder.tv_time, bean.createTime);

        // Read on every bind rather than cached, so a changed preference takes effect the next
        // time rows are bound. The inner switches match only "1" through "4".
        String payType = SharedPreferUtil.getValue(ct, "pay_type");

        // Each status case first sets the badge, then sets all four action views explicitly. This
        // matters because a recycled holder still carries the visibility left by the row it bound
        // last.
        switch (bean.status) {
            case "0":
                myViewHolder.bt_submit.setText("待安技指派部门");
                myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_light_orange);

                // Trace: status "0", pay_type "2" and laiyuan "1" give the light-orange badge and
                // a single visible action, tv_zhipai, reading 安技部长指派.
                switch (payType) {
                    case "1":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        // isEmpty guards against a null laiyuan before equals is called. Under
                        // pay_type 1, a row whose laiyuan is "1" gets no tv_zhipai, while any
                        // other laiyuan shows it labeled 指派.
                        if (!TextUtils.isEmpty(bean.laiyuan) && bean.laiyuan.equals("1")) {
                            myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        } else {
                            myViewHolder.tv_zhipai.setVisibility(View.VISIBLE);
                            myViewHolder.tv_zhipai.setText("指派");
                        }
                        break;
                    case "2":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.VISIBLE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        // Under pay_type 2, tv_zhipai is always visible and laiyuan only picks its
                        // label: "1" gives 安技部长指派, while "2" or an empty value gives 指派.
                        if (!TextUtils.isEmpty(bean.laiyuan) && bean.laiyuan.equals("1")) {
                            myViewHolder.tv_zhipai.setText("安技部长指派");
                        } else {
                            myViewHolder.tv_zhipai.setText("指派");
                        }
                        break;
                    // Pay types 3 and 4 get no actions on a status "0" row.
                    case "3":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                    case "4":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                }
                break;
            case "1":
                myViewHolder.bt_submit.setText("待处理");
                // Statuses "1" and "4" share the green background, so only the label tells them
                // apart.
                myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_green);

                // Pay types 1 and 2 share one case through fall-through and see no actions; only
                // pay types 3 and 4 see tv_chuli.
                switch (payType) {
                    case "1":
                    case "2":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                    case "3":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // Status "2" hides every action without consulting pay_type.
            case "2":
                myViewHolder.bt_submit.setText("已处理");
                myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_bg);
                myViewHolder.tv_anji.setVisibility(View.GONE);
                myViewHolder.tv_yanshou.setVisibility(View.GONE);
                myViewHolder.tv_zhipai.setVisibility(View.GONE);
                myViewHolder.tv_chuli.setVisibility(View.GONE);
                break;
            case "3":
                myViewHolder.bt_submit.setText("待确认");
                myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_red);

                // The laiyuan test works in opposite directions for pay types 1 and 2. With
                // laiyuan "1", tv_yanshou shows under pay_type 2 and hides under 1; with any other
                // laiyuan it shows under 1 and hides under 2. So for every status "3" row, exactly
                // one of those two pay types sees it.
                switch (payType) {
                    case "1":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.laiyuan) && bean.laiyuan.equals("1")) {
                            myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        } else {
                            myViewHolder.tv_yanshou.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.laiyuan) && bean.laiyuan.equals("1")) {
                            myViewHolder.tv_yanshou.setVisibility(View.VISIBLE);
                        } else {
                            myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        }
                        break;
                    // Pay types 3 and 4 get no actions on a status "3" row.
                    case "3":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                    case "4":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                }
                break;
            case "4":
                myViewHolder.bt_submit.setText("待发起部门处理");
                myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_green);

                // Trace: only status "4" with pay_type "3" reveals tv_anji, always together with
                // tv_chuli, so such a row can report code 3 or code 1. No other status and
                // pay_type pair shows tv_anji.
                switch (payType) {
                    case "1":
                    case "2":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                    case "3":
                        myViewHolder.tv_anji.setVisibility(View.VISIBLE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        myViewHolder.tv_anji.setVisibility(View.GONE);
                        myViewHolder.tv_yanshou.setVisibility(View.GONE);
                        myViewHolder.tv_zhipai.setVisibility(View.GONE);
                        myViewHolder.tv_chuli.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        //监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(bean);
            }
        });

        // All four action handlers are attached on every bind, whatever their visibility. A view
        // set to GONE is not laid out and receives no touches, so the visibility rules above
        // decide which codes can fire: 1 for tv_chuli, 2 for tv_zhipai, 3 for tv_anji, 4 for
        // tv_yanshou.
        myViewHolder.tv_chuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理
                onItemClickListener.buttonClickListener(bean, 1);
            }
        });

        myViewHolder.tv_zhipai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //指派
                onItemClickListener.buttonClickListener(bean, 2);
            }
        });

        myViewHolder.tv_anji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //安技处理
                onItemClickListener.buttonClickListener(bean, 3);
            }
        });

        myViewHolder.tv_yanshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验收
                onItemClickListener.buttonClickListener(bean, 4);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_content, bt_submit, tv_chuli, tv_zhipai, tv_anji, tv_yanshou;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            bt_submit = itemView.findViewById(R.id.bt_submit);
            tv_chuli = itemView.findViewById(R.id.tv_chuli);
            tv_zhipai = itemView.findViewById(R.id.tv_zhipai);
            tv_anji = itemView.findViewById(R.id.tv_anji);
            tv_yanshou = itemView.findViewById(R.id.tv_yanshou);
        }
    }

    /**
     * Row taps arrive through onItemClickListener. Action-view taps arrive through
     * buttonClickListener with the code 1 to 4 bound in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClickListener(DangerAssignedListBean.RowsDTO bean);

        void buttonClickListener(DangerAssignedListBean.RowsDTO bean, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
