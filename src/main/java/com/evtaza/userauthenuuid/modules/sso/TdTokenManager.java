/*
 * Contract for storing, replacing, reading and removing one token per user id.
 */
package com.evtaza.userauthenuuid.modules.sso;

/**
 * token 管理器
 */
public interface TdTokenManager {
    void setToken(String userId, String token);

    void removeToken(String userId);

    String getToken(String userId);
}
