/*
 * Placeholder screen that overrides each lifecycle hook of the shared base activity with an empty
 * body, so it builds no UI, registers no listeners and loads no data.
 */
package pritator.jx.yt.phone.activity.pay;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

public class PayListActivity extends BaseActivity {

    @Override
    public void initUI() {
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }

}
