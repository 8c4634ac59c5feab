/*
 * Backs an AdapterView with the protected list: count, item and id all come from list positions.
 * Each getView asks the subclass's createView for a new view and casts it to View.
 */
package zuo.biao.library.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础列表Adapter，子类用createView为每一项创建视图（BV须是View）
 *
 * @param <T>  数据类型
 * @param <BV> 每一项的视图类型
 */
public abstract class BaseAdapter<T, BV> extends android.widget.BaseAdapter {

    protected Activity context;

    protected List<T> list = new ArrayList<>();

    public BaseAdapter(Activity context) {
        this.context = context;
    }

    public abstract BV createView(int position, ViewGroup parent);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every row is built anew. The cast throws if BV is not a View.
        return (View) createView(position, parent);
    }
}
