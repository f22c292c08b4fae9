/*
 * Service for log records: IService CRUD plus one paged query.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysLogEntity;

import java.util.Map;

/**
 * 系统日志
 * 
 */
public interface SysLogService extends IService<SysLogEntity> {

	/**
	 * Returns one page of log rows as PageUtils.
	 */
	PageUtils queryPage(Map<String, Object> params);

}
