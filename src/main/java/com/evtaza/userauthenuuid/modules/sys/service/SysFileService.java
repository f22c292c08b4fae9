/*
 * Service for file records: IService CRUD plus one paged query.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysFileEntity;

import java.util.Map;

/**
 * 文件上传
 * 
 */
public interface SysFileService extends IService<SysFileEntity> {

	/**
	 * Returns a single page wrapped in PageUtils.
	 */
	PageUtils queryPage(Map<String, Object> params);
}
