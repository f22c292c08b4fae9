/*
 * Builds the Shiro security manager around UserRealm and a web filter that maps every path to
 * anon, so Shiro blocks no request. Checking who is logged in is left to code that reads the JWT
 * from the access_token header.
 */
package com.evtaza.userauthenuuid.config;

import com.evtaza.userauthenuuid.modules.auth.shiro.UserRealm;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Shiro配置
 */
@Configuration
public class ShiroConfig {

	@Bean
	public SecurityManager securityManager(UserRealm userRealm) {
		return new DefaultWebSecurityManager(userRealm);
	}

	@Bean("shiroFilter")
	public ShiroFilterFactoryBean shiroFilter(SecurityManager securityManager) {
		ShiroFilterFactoryBean shiroFilter = new ShiroFilterFactoryBean();
		shiroFilter.setSecurityManager(securityManager);
		//请求不做校验，token由接口自行读取
		Map<String, String> filterMap = new LinkedHashMap<>();
		filterMap.put("/**", "anon");
		shiroFilter.setFilterChainDefinitionMap(filterMap);
		return shiroFilter;
	}
}
