/*
 * Binds a GetJobDetailBean to the second job-fair detail layout. mapBindings fills a 20-slot array
 * from the inflated view tree, and the constructor keeps the root views, thirteen text views and
 * one included bottom-bar binding. executeBindings copies thirteen string fields of the bean into
 * those text views. setData and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits. Every pass also forwards to the included binding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobFairDetail2BindingImpl extends ActivityJobFairDetail2Binding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
sIncludes.setIncludes(1, 
new String[] {"layout_lv_bottom"},
new int[] {15},
new int[] {pritator.jx.yt.phone.R.layout.layout_lv_bottom});
// Views that have an id but no binding expression get slots 16 to 19, after the tagged views 0 to
// 15, so the parent constructor can receive them.
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_salary, 16);
sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_summary, 17);
sViewsWithIds.put(pritator.jx.yt.phone.R.id.other_requirements, 18);
sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_other_requirements, 19);
}
// views
@NonNull
private final android.widget.RelativeLayout mboundView0;
@NonNull
private final android.widget.LinearLayout mboundView1;
@NonNull
private final android.widget.TextView mboundView10;
@NonNull
private final android.widget.TextView mboundView11;
@NonNull
private final android.widget.TextView mboundView12;
@NonNull
private final android.widget.TextView mboundView13;
@NonNull
private final android.widget.TextView mboundView14;
@NonNull
private final pritator.jx.yt.phone.databinding.LayoutLvBottomBinding mboundView15;
@NonNull
private final android.widget.TextView mboundView4;
@NonNull
private final android.widget.TextView mboundView5;
@NonNull
private final android.widget.TextView mboundView6;
@NonNull
private final android.widget.TextView mboundView7;
@NonNull
private final android.widget.TextView mboundView8;
@NonNull
private final android.widget.TextView mboundView9;

public ActivityJobFairDetail2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// mapBindings walks root once and returns the slot array that the private constructor unpacks;
// each slot dereferenced there must be non-null.
this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
}
private ActivityJobFairDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// localFieldCount is 0 because no observable child fields are registered, which is why
// onFieldChange can ignore every change.
super(bindingComponent, root, 0
, (android.widget.TextView) bindings[18]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[19]
, (android.widget.TextView) bindings[16]
, (android.widget.TextView) bindings[17]
);
// Clears the tag each bound view carried so mapBindings could find it; setRootTag later tags the
// root with this binding instead.
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (android.widget.LinearLayout) bindings[1];
this.mboundView1.setTag(null);
this.mboundView10 = (android.widget.TextView) bindings[10];
this.mboundView10.setTag(null);
this.mboundView11 = (android.widget.TextView) bindings[11];
this.mboundView11.setTag(null);
this.mboundView12 = (android.widget.TextView) bindings[12];
this.mboundView12.setTag(null);
this.mboundView13 = (android.widget.TextView) bindings[13];
this.mboundView13.setTag(null);
this.mboundView14 = (android.widget.TextView) bindings[14];
this.mboundView14.setTag(null);
this.mboundView15 = (pritator.jx.yt.phone.databinding.LayoutLvBottomBinding) bindings[15];
// Makes this binding the container of the included one, so the child is rebound from
// executeBindings here.
setContainedBinding(this.mboundView15);
this.mboundView4 = (android.widget.TextView) bindings[4];
this.mboundView4.setTag(null);
this.mboundView5 = (android.widget.TextView) bindings[5];
this.mboundView5.setTag(null);
this.mboundView6 = (android.widget.TextView) bindings[6];
this.mboundView6.setTag(null);
this.mboundView7 = (android.widget.TextView) bindings[7];
this.mboundView7.setTag(null);
this.mboundView8 = (android.widget.TextView) bindings[8];
this.mboundView8.setTag(null);
this.mboundView9 = (android.widget.TextView) bindings[9];
this.mboundView9.setTag(null);
this.tvJobProperty.setTag(null);
this.tvName.setTag(null);
setRootTag(root);
// Runs only after every view field is assigned, so the first pass sees all views; it replaces the
// all-ones starting value of mDirtyFlags with 0x4.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // 0x4 is the invalidate-all bit; executeBindings tests 0x6, so 0x4 alone rebinds every
        // text view even if setData was never called, in which case all texts become null.
        mDirtyFlags = 0x4L;
}
// Forwarded so the included bottom bar is also fully rebound.
mboundView15.invalidateAll();
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Pending if this binding has any dirty bit or the included binding reports pending work.
if (mDirtyFlags != 0) {
return true;
}
}
if (mboundView15.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    if (10 == variableId) {
        setOnclick((android.view.View.OnClickListener) variable);
    }
    else if (3 == variableId) {
        setData((pritator.jx.yt.phone.bean.GetJobDetailBean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
// Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings does
// not read mOnclick.
this.mOnclick = Onclick;
}
@Override
public void setData(@Nullable pritator.jx.yt.phone.bean.GetJobDetailBean Data) {
this.mData = Data;
synchronized(this) {
    // OR keeps bits already pending, so 0x4 from invalidateAll plus this 0x2 gives 0x6 and still
    // yields a single full rebind.
    mDirtyFlags |= 0x2L;
}
// Uses the same id 3 as setVariable, so observers of the data property are told before the rebind
// is scheduled.
notifyPropertyChanged(3);
super.requestRebind();
}

@Override
public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
// The included binding must observe the same lifecycle owner.
mboundView15.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// Snapshot and clear under the lock: a setter running during this pass sets fresh bits for the
// next pass instead of having them wiped.
synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
}
pritator.jx.yt.phone.bean.GetJobDetailBean data = mData;
    java.lang.String tvJobProperty = null;
    java.lang.String dataName = null;
    java.lang.String dataArea = null;
    java.lang.String dataTel = null;
    java.lang.String dataPhone = null;
    java.lang.String dataCity = null;
    java.lang.String dataCoSummary = null;
    java.lang.String dataCoName = null;
    java.lang.String dataHireNum = null;
    java.lang.String dataContact = null;
    java.lang.String dataEducationName = null;
    java.lang.String dataWorkingSeniorityName = null;
    java.lang.String dataAddress = null;

    // Either 0x2 from setData or 0x4 from invalidateAll triggers the reads; with data null every
    // local stays null and each view below gets null text.
    if ((dirtyFlags & 0x6L) != 0) {



            if (data != null) {
                // read data.jobProperty
                tvJobProperty = data.jobProperty;
                // read data.name
                dataName = data.name;
                // read data.area
                dataArea = data.area;
                // read data.tel
                dataTel = data.tel;
                // read data.phone
                dataPhone = data.phone;
                // read data.city
                dataCity = data.city;
                // read data.coSummary
                dataCoSummary = data.coSummary;
                // read data.coName
                dataCoName = data.coName;
                // read data.hireNum
                dataHireNum = data.hireNum;
                // read data.contact
                dataContact = data.contact;
                // read data.educationName
                dataEducationName = data.educationName;
                // read data.workingSeniorityName
                dataWorkingSeniorityName = data.workingSeniorityName;
                // read data.address
                dataAddress = data.address;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCoSummary);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataArea);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataContact);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataTel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataWorkingSeniorityName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHireNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataEducationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCoName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobProperty, tvJobProperty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
    }
    // Runs on every pass regardless of flags; the included binding checks its own flags to decide
    // whether it has work.
    executeBindingsOn(mboundView15);
}
// dirty flag
private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
