/*
 * Exposes the views of the activity_pending_detail layout as final typed fields: a title bar
 * binding, nine EditTexts, four TextViews, a LinearLayout and a RecyclerView. inflate creates the
 * layout and forwards its root to bind. bind resolves the sixteen children one at a time in a
 * fixed order and constructs the binding only when none is missing. If one is missing, the id
 * being looked up at that moment is turned into its resource name and thrown in a
 * NullPointerException. Callers therefore get either a fully populated binding or an exception,
 * never one with null fields.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityPendingDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Wraps the included title bar, so its own views are reached as commonTitleBar's fields.
     */
    public final CommonTitleBarBinding commonTitleBar;

    public final EditText etDuisi;

    public final EditText etGbljcailiao;

    public final EditText etKkcknum;

    public final EditText etKkjknum;

    public final EditText etLsguan;

    public final EditText etNzxqiufa;

    public final EditText etRqbiaohao;

    public final EditText etSantong;

    public final EditText etWaiwan;

    public final LinearLayout llAll;

    public final RecyclerView recycler;

    public final TextView tvBiaoleixing;

    public final TextView tvBjxinghao;

    public final TextView tvSubmit;

    public final TextView tvTongqidate;

    /**
     * Parameters are positional and nine EditTexts sit in a row. The compiler cannot catch two of
     * them being swapped, so the argument order in bind's call must match this list exactly.
     */
    private ActivityPendingDetailBinding(LinearLayout rootView1,
            CommonTitleBarBinding commonTitleBar1, EditText etDuisi1, EditText etGbljcailiao1,
            EditText etKkcknum1, EditText etKkjknum1, EditText etLsguan1, EditText etNzxqiufa1,
            EditText etRqbiaohao1, EditText etSantong1, EditText etWaiwan1, LinearLayout llAll1,
            RecyclerView recycler1, TextView tvBiaoleixing1, TextView tvBjxinghao1,
            TextView tvSubmit1, TextView tvTongqidate1) {
        this.rootView = rootView1;
        this.commonTitleBar = commonTitleBar1;
        this.etDuisi = etDuisi1;
        this.etGbljcailiao = etGbljcailiao1;
        this.etKkcknum = etKkcknum1;
        this.etKkjknum = etKkjknum1;
        this.etLsguan = etLsguan1;
        this.etNzxqiufa = etNzxqiufa1;
        this.etRqbiaohao = etRqbiaohao1;
        this.etSantong = etSantong1;
        this.etWaiwan = etWaiwan1;
        this.llAll = llAll1;
        this.recycler = recycler1;
        this.tvBiaoleixing = tvBiaoleixing1;
        this.tvBjxinghao = tvBjxinghao1;
        this.tvSubmit = tvSubmit1;
        this.tvTongqidate = tvTongqidate1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. The root's layout_ attributes have no
     * container to be resolved against.
     */
    public static ActivityPendingDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPendingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned View is the layout root. When attachToParent is true,
        // the addView below attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_pending_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPendingDetailBinding bind(View rootView) {
        int id;
        // The order of the steps below sets which error a caller sees. If both et_santong and
        // tv_submit are absent, only et_santong is reported, because it is checked first and the
        // break skips the rest.
        missingId: {
            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }
            // Built as soon as the title bar is found, before any of the EditText lookups.
            CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

            id = R.id.et_duisi;
            EditText etDuisi = ViewBindings.findChildViewById(rootView, id);
            if (etDuisi == null) {
                break missingId;
            }

            id = R.id.et_gbljcailiao;
            EditText etGbljcailiao = ViewBindings.findChildViewById(rootView, id);
            if (etGbljcailiao == null) {
                break missingId;
            }

            id = R.id.et_kkcknum;
            EditText etKkcknum = ViewBindings.findChildViewById(rootView, id);
            if (etKkcknum == null) {
                break missingId;
            }

            id = R.id.et_kkjknum;
            EditText etKkjknum = ViewBindings.findChildViewById(rootView, id);
            if (etKkjknum == null) {
                break missingId;
            }

            id = R.id.et_lsguan;
            EditText etLsguan = ViewBindings.findChildViewById(rootView, id);
            if (etLsguan == null) {
                break missingId;
            }

            id = R.id.et_nzxqiufa;
            EditText etNzxqiufa = ViewBindings.findChildViewById(rootView, id);
            if (etNzxqiufa == null) {
                break missingId;
            }

            id = R.id.et_rqbiaohao;
            EditText etRqbiaohao = ViewBindings.findChildViewById(rootView, id);
            if (etRqbiaohao == null) {
                break missingId;
            }

            id = R.id.et_santong;
            EditText etSantong = ViewBindings.findChildViewById(rootView, id);
            if (etSantong == null) {
                break missingId;
            }

            id = R.id.et_waiwan;
            EditText etWaiwan = ViewBindings.findChildViewById(rootView, id);
            if (etWaiwan == null) {
                break missingId;
            }

            // A LinearLayout child with id ll_all, distinct from the root LinearLayout passed to
            // the constructor.
            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_biaoleixing;
            TextView tvBiaoleixing = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoleixing == null) {
                break missingId;
            }

            id = R.id.tv_bjxinghao;
            TextView tvBjxinghao = ViewBindings.findChildViewById(rootView, id);
            if (tvBjxinghao == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tongqidate;
            TextView tvTongqidate = ViewBindings.findChildViewById(rootView, id);
            if (tvTongqidate == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A layout whose top view is another type fails here
            // with ClassCastException after all lookups have passed.
            return new ActivityPendingDetailBinding((LinearLayout) rootView, binding_commonTitleBar,
                    etDuisi, etGbljcailiao, etKkcknum, etKkjknum, etLsguan, etNzxqiufa,
                    etRqbiaohao, etSantong, etWaiwan, llAll, recycler, tvBiaoleixing, tvBjxinghao,
                    tvSubmit, tvTongqidate);
        }
        // getResourceName gives "package:type/entry", e.g. "com.mibetix.huairen:id/et_duisi", which
        // is appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is produced. The caller receives this exception and no instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
