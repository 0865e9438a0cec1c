/*
 * In-memory user profiles of the IM stand-in. The server side records profiles with putUser;
 * unknown accounts have none.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();

    /** Server side: records or replaces the profile of an account. */
    public void putUser(String account, String name, String avatar, GenderEnum gender) {
        users.put(account, new Profile(account, name, avatar, gender == null ? GenderEnum.UNKNOWN : gender));
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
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
