package pritator.jx.yt.phone.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the function catalogue screens (MoreFunActivity): a plain activity that lays out its
 * own header, search box and grids.
 */
public class FunBaseActivity extends AppCompatActivity {
}
