/*
 * Gives subclass controllers the current user's id, roles, trimmed profile and a refreshed token,
 * each read through UserUtils from the injected request.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.UserUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 基类
 */
public class BaseController {

    @Autowired
    private HttpServletRequest request;
    /**
     * 日志
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    public List<String> getRole(){
        return UserUtils.getRole(request);
    }

    public String getUserId(){
        return UserUtils.getUserId(request);
    }
    public SysUserEntity getLoginedUserInfo(){
        SysUserEntity oneSysUser = UserUtils.getLoginedUserInfo(request);
        //只返回用户id和用户名，去掉salt等跟安全有关的信息
        SysUserEntity sysUserEntity =  new SysUserEntity();
        // Only id and username are copied into a fresh entity, so salt and other fields of the
        // logged-in user never reach a response built from this method.
        sysUserEntity.setUserId(oneSysUser.getUserId());
        sysUserEntity.setUsername(oneSysUser.getUsername());
        return  sysUserEntity;
    }
    public  String  getRefreshToken(){
        return  UserUtils.refreshToken(request);
    }
}
