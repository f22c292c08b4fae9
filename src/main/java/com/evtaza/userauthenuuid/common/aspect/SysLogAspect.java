/*
 * Wraps each method annotated with SysLog. It runs the method first, then saves a SysLogEntity
 * through SysLogService with the annotation text, the class and method name, the arguments as
 * JSON, the client IP, the user name and the elapsed milliseconds. If the method throws, nothing
 * is logged, because the exception leaves before the record is built.
 */
package com.evtaza.userauthenuuid.common.aspect;

import com.evtaza.userauthenuuid.common.annotation.SysLog;
import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.UserUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysLogEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;
import com.evtaza.userauthenuuid.modules.sys.service.SysLogService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 系统日志，切面处理类
 */
@Aspect
@Component
public class SysLogAspect {
	@Autowired
	private SysLogService sysLogService;
	/**
	 * Spring injects a proxy for the request, so this singleton sees the current request on each
	 * call.
	 */
	@Autowired
	private HttpServletRequest request;

	private final ObjectMapper objectMapper = new ObjectMapper();

	@Around("@annotation(sysLog)")
	public Object around(ProceedingJoinPoint point, SysLog sysLog) throws Throwable {
		long beginTime = System.currentTimeMillis();
		//执行方法
		Object result = point.proceed();

		SysLogEntity log = new SysLogEntity();
		log.setOperation(sysLog.value());
		MethodSignature signature = (MethodSignature) point.getSignature();
		log.setMethod(point.getTarget().getClass().getName() + "." + signature.getName() + "()");
		try {
			// If the arguments can't be serialized, the error message is stored in their place and
			// logging goes on.
			log.setParams(objectMapper.writeValueAsString(point.getArgs()));
		} catch (JsonProcessingException e) {
			log.setParams(e.getMessage());
		}
		log.setIp(request.getRemoteAddr());
		//登录用户，登录时为提交的用户名
		SysUserEntity user = UserUtils.getLoginedUserInfo(request);
		// With no valid token, the username request parameter is used, which covers the login call
		// itself.
		log.setUsername(user != null ? user.getUsername() : request.getParameter("username"));
		log.setTime(System.currentTimeMillis() - beginTime);
		log.setCreateDate(new Date());
		sysLogService.insert(log);
		return result;
	}
}
