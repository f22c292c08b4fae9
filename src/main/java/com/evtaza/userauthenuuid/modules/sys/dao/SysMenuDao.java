package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysMenuEntity;

import java.util.List;

/**
 * 资源管理
 * 
 */
public interface SysMenuDao extends BaseMapper<SysMenuEntity> {

	/**
	 * 根据父节点查询子目录列表
	 * @param parentId
	 * @return
	 */
	List<SysMenuEntity> queryListParentId(String parentId);

	/**
	 * 查询非按钮类型目录列表
	 * @return List<SysMenuEntity>
	 */
	List<SysMenuEntity> queryNotButtonList();
}
