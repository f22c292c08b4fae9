/*
 * Keeps one token per user id in a static concurrent map shared by every instance. Setting a token
 * first drops the user's earlier one, and lookups for unknown ids return null.
 */
package com.evtaza.userauthenuuid.modules.sso;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * default token manager 服务器端存储token
 *
 */
@Component
public class DefaultTokenManager implements TdTokenManager {
    /**
     * Because the map is static, tokens live for the life of the JVM and are shared across all
     * instances of this class.
     */
    private static Map<String,String> tokenMap = new ConcurrentHashMap<String, String>();
    @Override
    public void setToken(String userId, String token) {
        removeToken(userId);
        tokenMap.put(userId,token);
    }

    @Override
    public void removeToken(String userId) {
        tokenMap.remove(userId);
    }

    @Override
    public String getToken(String userId) {
        return  tokenMap.get(userId);
    }

}
