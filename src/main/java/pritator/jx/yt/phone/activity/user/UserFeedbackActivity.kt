/*
 * Hosts two feedback pages, a create form and a history list, in a ViewPager driven by two text
 * tabs. Tapping a tab only moves the pager, and the pager's page-selected callback restyles both
 * tabs and records currentTab, so the tab styling follows the pager whether the page changed by
 * tap or by swipe. onActivityResult passes results to the fragment at currentTab, so it relies on
 * initData having filled fragments first.
 */
package pritator.jx.yt.phone.activity.user

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.view.TitleBar
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.adapter.TabFragmentPagerAdapter

/**
 * 我的-意见反馈
 */
class UserFeedbackActivity : BaseActivity() {

    private lateinit var fragments: ArrayList<Fragment>
    /**
     * Index of the page the pager last reported as selected; it stays 0 until onPageSelected first
     * fires, which matches the first page shown.
     */
    private var currentTab: Int = 0

    override fun initUI() {
        setContentView(R.layout.activity_user_feedback)
    }

    override fun initData() {

        val mTabCreate = findViewById<TextView>(R.id.tab_create)
        val mTabHistory = findViewById<TextView>(R.id.tab_history)
        val mPager = findViewById<ViewPager>(R.id.view_pager)

        fragments = arrayListOf(
            FeedbackCreateFragment(),
            FeedbackHistoryFragment()
        )
        mPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments)
        // With two pages, a limit of 2 keeps both fragments alive while off screen, so a page
        // keeps its state when the user swipes away.
        mPager.offscreenPageLimit = fragments.size


        // 切换选中标签的背景和文字颜色
        fun updateTab(selPos: Int) {
            currentTab = selPos
            // One drawable instance is moved between the tabs, and the other tab's background is
            // cleared.
            val drawTab0 = resources.getDrawable(R.drawable.tab_feedback_selected_bg)
            if (selPos == 0) {
                mTabCreate.background = drawTab0
                mTabCreate.setTextColor(resources.getColor(R.color.c_2358ff))
                mTabHistory.background = null
                mTabHistory.setTextColor(Color.BLACK)
            } else {
                mTabCreate.background = null
                mTabCreate.setTextColor(Color.BLACK)
                mTabHistory.background = drawTab0
                mTabHistory.setTextColor(resources.getColor(R.color.c_2358ff))
            }
        }

        // The tabs only change the pager item; styling happens in the page listener below.
        mTabCreate.setOnClickListener {
            mPager.currentItem = 0
        }
        mTabHistory.setOnClickListener {
            mPager.currentItem = 1
        }
        mPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTab(position)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var fSize = fragments.size
        // 传给当前页
        if (currentTab>=0 && fSize > currentTab) {
            fragments[currentTab].onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.title = "意见反馈"
        titleBar.titleColor = resources.getColor(R.color.black)
    }


    override fun addListeners() {
    }

    override fun onEventMessage(em: EventMessage) {
    }
}
