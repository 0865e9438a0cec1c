/*
 * User profiles of the IM stand-in: the IM server knows the accounts of the app's server, each with
 * the profile that server holds (LocalUserService.accounts, set by the server side); unknown
 * accounts have none.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalUserService implements UserService {

    private static class Profile implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;
        final GenderEnum gender;

        Profile(String account, String name, String avatar, GenderEnum gender) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.gender = gender;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender;
        }
    }

    /** The app server's accounts as the IM server knows them. */
    public interface Accounts {
        /** The profile (name, avatar, gender: 1 male, 2 female) of that account, or null for none. */
        NimUserInfo profile(String account);
    }

    /** Set by the server side; by default no account is known. */
    public static volatile Accounts accounts = account -> null;

    /** A profile as the IM server keeps it. */
    public static NimUserInfo profile(String account, String name, String avatar, int gender) {
        return new Profile(account, name, avatar, gender == 1 ? GenderEnum.MALE : gender == 2 ? GenderEnum.FEMALE : GenderEnum.UNKNOWN);
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : accounts.profile(account);
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        if (accounts == null) return result;
        for (String account : accounts) {
            NimUserInfo info = getUserInfo(account);
            if (info != null) result.add(info);
        }
        return result;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return LocalFuture.success(getUserInfoList(accounts));
    }
}
