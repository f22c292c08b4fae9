/*
 * Mapper for TestEntity that offers only BaseMapper's generic CRUD methods.
 */
package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.TestEntity;

public interface TestDao extends BaseMapper<TestEntity> {
	
}
