package pritator.jx.yt.phone.fragment;

import androidx.fragment.app.Fragment;

import com.pritator.base.util.ToastUtils;

import pritator.jx.yt.phone.R;

/**
 * Base of the home and function tabs: the toasts they show. Nothing is shown once the fragment
 * has left its activity.
 */
public class BaseFragment extends Fragment {

    public void showToast(CharSequence msg) {
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), msg);
        }
    }

    /**
     * 功能开发中
     */
    public void showToastFunctionBuilding() {
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), getString(R.string.base_tip_functional_development));
        }
    }
}
