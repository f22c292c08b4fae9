package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.userauthenuuid.modules.sys.entity.SysMenuEntity;

import java.util.List;

import net.sf.json.JSONArray;

/**
 * 资源管理
 * 
 */
public interface SysMenuService extends IService<SysMenuEntity> {

	/**
	 * 根据父节点查询子目录列表
	 * @param parentId
	 * @param menuIdList
	 * @return
	 */
	List<SysMenuEntity> queryListParentId(String parentId, List<String> menuIdList);
	
	/**
	 * 查询子目录
	 * @param parentId
	 * @return
	 */
	List<SysMenuEntity> queryListParentId(String parentId);

	/**
	 * 查询非按钮类型目录列表
	 * @return
	 */
	List<SysMenuEntity> queryNotButtonList();

	/**
	 * 获取用户目录列表
	 * @param userId 根据用户Id,获取到角色信息
	 * @return
	 */
	List<SysMenuEntity> getUserMenuList(String userId);

	/**
	 * 资源目录转换为 JSONArray
	 * @param userId
	 * @return
	 */
	JSONArray getUserMenuJSONArray(String userId);

	/**
	 * 资源目录树型列表
	 * @param userId userId
	 * @return JSON String
	 */
	public String getUserMenuJsonStr(String userId);

	/**
	 * 根据 userId 查询其对应的角色id，并根据角色id查询其拥有的权限
	 * @param userId
	 * @param roleIdList
	 * @return
	 */
	String getUserMenuJsonStrForRole(String userId, List<String> roleIdList);

	/**
	 * 删除
	 */
	public void delete(String id);
	
}
