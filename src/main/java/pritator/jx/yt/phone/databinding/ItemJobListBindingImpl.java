/*
 * Binds one GetIneInfoListBean to a job list row. Position name, area, update time and account
 * method go straight into text views, while two derived conditions choose the styling. isOpType
 * sets the apply button's background and whether it can be clicked. Whether isOwn equals the fixed
 * literal decides the button text, the colour of the strip view in slot 1, and the colour and
 * start icon of the time text. setBean and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits under the lock, derives each value from mBean and writes
 * them in one pass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public class ItemJobListBindingImpl extends ItemJobListBinding {

    // View binding/include
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_money, location and tv_certification take slots 7 to 9 and are never written by
     * executeBindings. Slots 0 to 6 hold the root, the strip view and the five text views bound by
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.tv_certification, 9);
    }

    // variables
    private long mDirtyFlags = -1L;

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View mboundView1;


    public ItemJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, cover every view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order (location, tvApply, tvCertification, tvJob,
        // tvLocation, tvMoney, tvTime, tvWay), so the slots read 8, 5, 9, 2, 3, 7, 6, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is a plain View whose only bound property is a background built from a
        // colour.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApply.setTag(null);
        this.tvJob.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        this.tvWay.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, giving null texts, a transparent strip, gray time
        // text with no icon, and a white button that cannot be clicked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 suffices, because executeBindings checks just whether either
                // bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and leaves the bean
        // untouched, and a value of another type fails the cast.
        if (1 == variableId) {
            setBean((GetIneInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(GetIneInfoListBean Bean) {
        // The bean is stored before its dirty bit is raised; the views change only when
        // executeBindings later runs.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setBean during the pass raises a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanOpType = null;
        java.lang.String beanUpdateTime = null;
        pritator.jx.yt.phone.bean.GetIneInfoListBean bean = mBean;
        java.lang.String beanIsOwn = null;
        boolean beanIsOwnEqualsWoDe = false;
        android.graphics.drawable.Drawable tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress = null;
        int mboundView1AndroidColorCGoldenMboundView1AndroidColorTransparent = 0;
        boolean beanIsOpType = false;
        int tvTimeAndroidColorCGray02TvTimeAndroidColorCGolden = 0;
        java.lang.String beanPositionName = null;
        java.lang.String beanAccountMethodName = null;
        java.lang.String beanArea = null;
        android.graphics.drawable.Drawable tvTimeAndroidDrawableIcMineJob = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves every string null and isOpType false, so all conditions below
                // take their non-owned, non-clickable branch.
                if (bean != null) {
                    // read bean.opType
                    beanOpType = bean.opType;
                    // read bean.updateTime
                    beanUpdateTime = bean.updateTime;
                    // read bean.isOwn
                    beanIsOwn = bean.isOwn;
                    // read bean.isOpType
                    beanIsOpType = bean.isOpType;
                    // read bean.positionName
                    beanPositionName = bean.positionName;
                    // read bean.accountMethodName
                    beanAccountMethodName = bean.accountMethodName;
                    // read bean.area
                    beanArea = bean.area;
                }


                // Testing for null first keeps a missing isOwn from throwing; it simply counts as
                // not matching.
                if (beanIsOwn != null) {
                    // read bean.isOwn.equals("我的")
                    beanIsOwnEqualsWoDe = beanIsOwn.equals("我的");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsOpType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsOwnEqualsWoDe) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        // read bean.isOpType ? @drawable/btn_blue_bg_selector : @drawable/btn_white_bg_press
        tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress = beanIsOpType ?
            AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_blue_bg_selector) : AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_white_bg_press);
        // read bean.isOwn.equals("我的") ? @color/c_golden : @color/transparent
        mboundView1AndroidColorCGoldenMboundView1AndroidColorTransparent = beanIsOwnEqualsWoDe ?
            getColorFromResource(mboundView1, R.color.c_golden) : getColorFromResource(mboundView1, R.color.transparent);
        // read bean.isOwn.equals("我的") ? @color/c_golden : @color/c_gray_02
        tvTimeAndroidColorCGray02TvTimeAndroidColorCGolden = beanIsOwnEqualsWoDe ? getColorFromResource(tvTime, R.color.c_golden) :
            getColorFromResource(tvTime, R.color.c_gray_02);
        // read bean.isOwn.equals("我的") ? @drawable/ic_mine_job : null
        tvTimeAndroidDrawableIcMineJob = beanIsOwnEqualsWoDe ? AppCompatResources.getDrawable(tvTime.getContext(), R.drawable.ic_mine_job) : null;
        }

        java.lang.String beanIsOwnOrOpType = null;

        // For example, with isOwn equal to the literal, the button shows isOwn. With any other
        // isOwn, including null, it shows opType.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.isOwn.equals("我的") ? bean.isOwn : bean.opType)
                beanIsOwnOrOpType = ((beanIsOwnEqualsWoDe) ? (beanIsOwn) : (beanOpType));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped as a drawable because setBackground takes a Drawable; the
            // transparent colour leaves the strip invisible.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1AndroidColorCGoldenMboundView1AndroidColorTransparent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, beanIsOwnOrOpType);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvApply, tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress);
            // Clickability follows isOpType alone, apart from isOwn, so a matching isOwn row can
            // still have a clickable blue button or a white one.
            this.tvApply.setClickable(beanIsOpType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, beanPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, beanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanUpdateTime);
            // A null drawable for a non-matching isOwn clears any start icon left from an earlier
            // bind on the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTime, tvTimeAndroidDrawableIcMineJob);
            // The time text turns golden together with the strip and icon for a matching isOwn,
            // and gray otherwise.
            this.tvTime.setTextColor(tvTimeAndroidColorCGray02TvTimeAndroidColorCGolden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWay, beanAccountMethodName);
        }
    }
}
