package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import java.util.List;

/**
 * 系统用户
 * 
 */
public interface SysUserDao extends BaseMapper<SysUserEntity> {
	
	/**
	 * 查询用户的所有权限
	 * @param userId  用户ID
	 */
	List<String> queryAllPerms(String userId);
	
	/**
	 * 查询用户的所有菜单ID
	 * @param userId 用户ID
	 * @return 所有菜单ID
	 */
	List<String> queryAllMenuId(String userId);
	
	/**
	 * 根据用户的角色查询菜单ID
	 * @param user
	 * @return
	 */
	List<String> queryAllMenuIdForRole(SysUserEntity user);

	/**
	 * 查询手机号是否存在
	 * @param mobile
	 * @return
	 */
	int moblieCount(String mobile);

	/**
	 * 查询用户代码是否存在
	 * @param usercode
	 * @return
	 */
	int userCodeCount(String usercode);
	
	/**
	 * <p>Description: 根据手机号码查询用户</p>
	 * @param mobile
	 * @return
	 */
	SysUserEntity selectByMobile(String mobile);
	
	/**
	 * <p>Description: APP获取用户信息</p>
	 * @param userId
	 * @return
	 */
	SysUserEntity getUserInformation(String userId);

	/**
	 * A separate mapper statement from getUserInformation, so the two can return different columns
	 * for the same user ID.
	 */
	SysUserEntity selectUserInformation(String userId);

	/**
	 * 获取当前用户信息的地区基本信息
	 * @param userId
	 * @return
	 */
	String getUserAddress(String userId);
}
