/*
 * Activity that lists the strings passed in through createIntent and returns the index of the
 * tapped row. onCreate inflates the binding before calling initView, initData and initEvent,
 * because the last two read views from it. Tapping a row sets RESULT_OK with the position and
 * finishes. Cancel finishes without setting a result, so the caller receives the platform's
 * default RESULT_CANCELED.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.databinding.BottomMenuWindowBinding;

/**
 * 底部选项列表，选中后以RESULT_OK返回，选中位置在extra "RESULT_ITEM_ID"（int）中。
 * 标题取自extra "INTENT_TITLE"
 */
public class BottomMenuWindow extends BaseActivity {

    public static Intent createIntent(Context context, String[] names) {
        return new Intent(context, BottomMenuWindow.class).putExtra("INTENT_ITEMS", names);
    }

    private BottomMenuWindowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BottomMenuWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        autoSetTitle();
    }

    @Override
    public void initData() {
        String[] names = getIntent().getStringArrayExtra("INTENT_ITEMS");
        // Each string becomes one row inflated from bottom_menu_item, in array order.
        binding.lvBottomMenu.setAdapter(new ArrayAdapter<>(context, R.layout.bottom_menu_item, names));
    }

    @Override
    public void initEvent() {
        binding.lvBottomMenu.setOnItemClickListener((parent, view, position, id) -> {
            // The position is the zero-based index into the names array, e.g. tapping the third
            // row returns 2.
            setResult(RESULT_OK, new Intent().putExtra("RESULT_ITEM_ID", position));
            finish();
        });
        binding.tvBottomMenuCancel.setOnClickListener(v -> finish());
    }
}
