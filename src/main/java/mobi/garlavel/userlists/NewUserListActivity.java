/*
 * Shows one of four user lists, picked by an integer type in the intent, under a toolbar title set
 * as a plural of the user count. onCreate binds the toolbar and rejects a negative type;
 * onPostCreate, on a fresh start, builds the fragment for types 1 to 4, gives it the uid (and the
 * content for types 3 and 4), adds it and sets the title. The fragment reports new counts through
 * updateUsersCount, which sets the title again, and finish returns the latest count.
 */
package mobi.garlavel.userlists;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.PluralUtils;
import mobi.garlavel.util.ToolbarUtils;

public class NewUserListActivity extends BaseActivity implements View.OnClickListener, NewUserListConcreteFragment.UsersCountListener {
    /**
     * The tag under which the list fragment is added to the container.
     */
    private static final String FRAGMENT_TAG = GalleryFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set once in onCreate; a missing extra gives -1.
     */
    private int userListType;
    /**
     * Starts from the intent, is updated by the fragment, and is sent back in finish.
     */
    private int usersCount;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_user_list_layout);
        ButterKnife.bind(this);
        toolbar.setContentInsetStartWithNavigation(10);
        ToolbarUtils.setupToolbar(this, this, toolbar);
        // The navigation icon goes through onClick, which acts as back.
        toolbar.setNavigationOnClickListener(this);
        userListType = getIntent().getIntExtra("intent.user_list_type", -1);
        // Only negative values are rejected here, so a missing type fails at once in onCreate.
        if (userListType < 0) {
            throw new IllegalArgumentException("Wrong user list type!");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            NewUserListCommonFragment fragment = null;
            usersCount = intent.getIntExtra("intent.users_count", 0);
            String uid = intent.getStringExtra("intent.uid");
            GarlaVel content = intent.getParcelableExtra("intent.content");
            switch (userListType) {
                case 1:
                    fragment = new NewSubscriptionsUserListFragment();
                    break;
                case 2:
                    fragment = new NewSubscribersUserListFragment();
                    break;
                case 3:
                    fragment = new NewSmilersUserListFragment();
                    ((NewSmilersUserListFragment) fragment).setContent(content);
                    break;
                case 4:
                    fragment = new NewRepublishersUserListFragment();
                    ((NewRepublishersUserListFragment) fragment).setContent(content);
                    break;
            }
            if (fragment != null) {
                fragment.setUid(uid);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.user_list_container, fragment, FRAGMENT_TAG);
            transaction.commit();
            setTitle(getTitleForType(userListType));
        }
    }

    /**
     * Passes a plurals resource, a plain string resource and usersCount to PluralUtils; for a type
     * outside 1 to 4 the title stays null.
     */
    protected String getTitleForType(int type) {
        String title = null;
        Resources resources = getResources();
        switch (type) {
            case 1:
                title = PluralUtils.getPluralString(resources, R.plurals.users_list_subscriptions_title, R.string.users_list_subscriptions_title, usersCount);
                break;
            case 2:
                title = PluralUtils.getPluralString(resources, R.plurals.users_list_subscribers_title, R.string.users_list_subscribers_title, usersCount);
                break;
            case 3:
                title = PluralUtils.getPluralString(resources, R.plurals.users_list_smiles_title, R.string.users_list_smiles_title, usersCount);
                break;
            case 4:
                title = PluralUtils.getPluralString(resources, R.plurals.users_list_republishers_title, R.string.users_list_republishers_title, usersCount);
                break;
        }
        return title;
    }

    @Override
    public void updateUsersCount(int count) {
        usersCount = count;
        setTitle(getTitleForType(userListType));
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("intent.users_count", usersCount);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
