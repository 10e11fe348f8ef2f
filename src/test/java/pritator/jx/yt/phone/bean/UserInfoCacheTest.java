package pritator.jx.yt.phone.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import stubserver.ServerRule;

/** The person the login keeps in user_info (fields encrypted) reads back in plain text as a GetPersonInfoBean. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoCacheTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void loginCacheReadsBackAsThePersonAndKeepsEditsEncrypted() {
        server.logIn("360602199001011237", "abc12345");
        Context context = RuntimeEnvironment.getApplication();
        GetPersonInfoBean person = (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(context, "user_info");
        assertEquals("360602199001011237", person.getIdCard());
        assertEquals("张三", person.getRealName());
        assertEquals("13870100001", person.getPhone());

        person.setAddress("鹰潭市余江区中童镇");
        DataCache2LocalFileHelper.serialize2File(context, person, "user_info");
        UserInfoBean stored = (UserInfoBean) DataCache2LocalFileHelper.loadSerializedObject(context, "user_info");
        assertNotEquals("鹰潭市余江区中童镇", stored.address);
        assertEquals("鹰潭市余江区中童镇", stored.getAddress());
    }
}
