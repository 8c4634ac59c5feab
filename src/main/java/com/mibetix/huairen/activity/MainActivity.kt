/*
 * Hosts four fragment pages in a ViewPager2 that is driven only by a bottom navigation view. Each
 * menu item's id and order equal a page position, so a tap sets the pager's current item and the
 * page-change callback checks the matching menu item back, keeping both in sync. initView also
 * rounds the bar's top corners and adds the activity to AppManager. It then opens LoginActivity
 * for a result when the stored user_token is empty, or calls initData otherwise.
 */
package com.mibetix.huairen.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.mibetix.huairen.R
import com.mibetix.huairen.activity.workorder.viewmodels.MainViewModel
import com.mibetix.huairen.adapter.PagerAdapter
import com.mibetix.huairen.base.BaseActivity
import com.mibetix.huairen.databinding.ActivityNewMainBinding
import com.mibetix.huairen.fragment.AddressBookFragment
import com.mibetix.huairen.fragment.HomeFragment
import com.mibetix.huairen.fragment.MineFragment
import com.mibetix.huairen.fragment.workorder.WorkbenchFragment
import com.mibetix.huairen.util.SharedPreferUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import org.greenrobot.eventbus.EventBus
import zuo.biao.library.util.AppManager

class MainActivity : BaseActivity<ActivityNewMainBinding, MainViewModel>(), View.OnClickListener {
    /**
     * View binding set in onCreate before initView runs; every view lookup in initView goes
     * through it.
     */
    private lateinit var inflate: ActivityNewMainBinding

    /**
     * Assigned in initView from the launching intent.
     */
    private lateinit var myIntent: Intent

    companion object {
        private const val TAG = "MainActivity"

        /**
         * Request code passed to startActivityForResult when initView opens the login screen.
         */
        const val loginRequestCode = 10

        /**
         * Explicit intent for this activity; callers add any flags or extras themselves.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // Runs after setContentView, so the binding's views are already attached when initView
        // configures them.
        initView()
    }

    override fun initView() {
        val item = inflate.navigationView
        // Ids 0 to 3 are passed straight to setCurrentItem, so they must follow the fragment order
        // given to PagerAdapter below.
        item.menu.add(0, 0, 0, "待办").setIcon(R.mipmap.daiban)
        item.menu.add(0, 1, 1, "工作台").setIcon(R.mipmap.gongzuotai_select)
        item.menu.add(0, 2, 2, "通讯录").setIcon(R.mipmap.mail)
        item.menu.add(0, 3, 3, "个人").setIcon(R.mipmap.min)
        item.setOnNavigationItemSelectedListener {
            inflate.mainViewPager.setCurrentItem(it.itemId)
            // Returning true lets the tapped item show as selected.
            return@setOnNavigationItemSelectedListener true
        }

        // 设置底部导航的背景圆角
        val radius = item.resources.getDimension(R.dimen.main_bottom_radius)
        // The cast requires the navigation view's background to be a MaterialShapeDrawable; any
        // other drawable throws ClassCastException here.
        val if1 = item.background as MaterialShapeDrawable
        if1.let {
            // Only the two top corners are changed, and the bottom corners keep the existing shape
            // model.
            val builder = it.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius).build()
            if1.shapeAppearanceModel = builder
        }

        // List order matches menu ids: HomeFragment at 0, WorkbenchFragment at 1,
        // AddressBookFragment at 2, MineFragment at 3.
        val pagerAdapter = PagerAdapter(this, arrayListOf(HomeFragment(), WorkbenchFragment(), AddressBookFragment.createInstance(), MineFragment()))
        // 设置viewPager不能滚动
        inflate.mainViewPager.apply {
            // Keeps one page alive on each side of the current one; at position 1, pages 0 and 2
            // stay created.
            offscreenPageLimit = 1
            // With swiping off, page changes come only from setCurrentItem calls made by the
            // navigation listener.
            isUserInputEnabled = false
        }

        inflate.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 当ViewPager2页面切换时，更新底部导航栏的选中状态
                val menuItem = inflate.navigationView.menu.getItem(position)
                menuItem.isChecked = true
            }
        })
        inflate.mainViewPager.adapter = pagerAdapter

        AppManager.getAppManager().addActivity(this)

        myIntent = getIntent()

        // 未登录则跳转登录页
        val value = SharedPreferUtil.getValue(context, "user_token")
        // An empty token sends the user to login with the fromMain and INTENT_USER_ID extras, and
        // initData is skipped on this path.
        if (value.isEmpty()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("fromMain", "1")
            intent.putExtra("INTENT_USER_ID", 0)
            startActivityForResult(intent, loginRequestCode)
        } else {
            initData()
        }
    }

    override fun initEvent() {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View) {

    }

    override fun initData() {


    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
