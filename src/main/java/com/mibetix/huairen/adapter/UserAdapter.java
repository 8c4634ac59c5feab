/*
 * Supplies UserView rows for a list of User items kept by the library BaseAdapter, and reports
 * each row's id as the user's own id.
 */
package com.mibetix.huairen.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mibetix.huairen.model.User;
import com.mibetix.huairen.view.UserView;

import zuo.biao.library.base.BaseAdapter;

public class UserAdapter extends BaseAdapter<User, UserView> {

	public UserAdapter(Activity context) {
		super(context);
	}

	/* (non-Javadoc)
	 * @see zuo.biao.library.base.BaseAdapter#createView(int, android.view.ViewGroup)
	 */
	@Override
	public UserView createView(int position, ViewGroup parent) {
		return new UserView(context, parent);
	}

	/* (non-Javadoc)
	 * @see zuo.biao.library.base.BaseAdapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// Uses the User id rather than the position, so a row's id stays tied to its user when the
		// list is reordered.
		return getItem(position).getId();
	}

}
