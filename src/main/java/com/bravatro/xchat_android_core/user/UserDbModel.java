/*
 * Stores user detail records and login-history entries in the default Realm and reads them back.
 * Writes use copyToRealmOrUpdate, which replaces a stored row with the same primary key instead of
 * adding a duplicate. Write and delete failures are printed and swallowed, so callers get no
 * signal of failure. Reads return Realm-managed objects tied to the Realm instance opened inside
 * each method.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class UserDbModel extends BaseModel implements IUserDbModel {



    public static UserDbModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Private, so get() is the only way to obtain an instance.
     */
    private UserDbModel() {
    }

    @Override
    public void saveDetailUserInfo(UserInfo userInfo) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public UserInfo queryDetailUserInfo(long uid) {
        Realm realm = Realm.getDefaultInstance();
        // findFirst yields null when no stored row has this uid.
        return realm.where(UserInfo.class).equalTo("uid", uid).findFirst();
    }

    @Override
    public void saveUserLoginInfo(UserLoginBean userLoginInfo) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userLoginInfo);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public List<UserLoginBean> queryUserLoginList() {
        Realm realm = Realm.getDefaultInstance();
        // Returns live RealmResults, which are empty rather than null when nothing is stored.
        return realm.where(UserLoginBean.class).findAll();
    }

    @Override
    public void deleteUserLoginItem(final long uId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The matching rows are queried before the transaction starts; executeTransaction then
            // deletes them, and an empty result deletes nothing.
            final RealmResults<UserLoginBean> all = realm.where(UserLoginBean.class).equalTo("uid", uId).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    all.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    private static final class Helper {
        public static final UserDbModel INSTANCE = new UserDbModel();
    }
}
