/*
 * Service for TestEntity: IService CRUD plus one paged query.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.TestEntity;

import java.util.Map;

public interface TestService extends IService<TestEntity> {

	/**
	 * Returns one page as PageUtils.
	 */
	PageUtils queryPage(Map<String, Object> params);
}
