package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SelectBoxEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 系统用户
 * 
 */
public interface SysUserService extends IService<SysUserEntity> {

	/**
	 * Builds one page of users from the paging and filter values in the map.
	 */
	PageUtils queryPage(Map<String, Object> params);

	/**
	 * 根据用户ID，查询菜单中所有展示及其隐藏数据
	 * @param userId
	 * @return
	 */
	List<String> queryAllMenuId(String userId);

	/**
	 * 根据用户id和角色列表，查询该用户拥有的所有菜单
	 * @param userId
	 * @param userIdList
	 * @return
	 */
	List<String> queryAllMenuIdForRole(String userId, List<String> userIdList);

	/**
	 * 添加用户and用户角色
	 * @param user
	 */
	void save(SysUserEntity user);

	/**
	 * 添加用户法继
	 * @param user
	 */
	void shasave(SysUserEntity user);

	/**
	 * 小程序注册用户使用
	 * @param userEntity
	 */
	void basesave(SysUserEntity userEntity);

	/**
	 * 小程序更新密码使用
	 * @param userEntity
	 */
	void baseupdate(SysUserEntity userEntity);

	/**
	 * Updates an existing user. It is separate from baseupdate, which the mini program uses for
	 * password changes, and from updatePassword, which takes the old password as well.
	 */
	void update(SysUserEntity user);

	/**
	 * 修改密码
	 * @param userId       用户ID
	 * @param password     原密码
	 * @param newPassword  新密码
	 */
	boolean updatePassword(String userId, String password, String newPassword);
	
	
	/**
	 * 根据机构ID , 查询用户列表
	 * @param deptId
	 * @return
	 */
	List<SelectBoxEntity> getUserByDeptid(String deptId , Integer serviceType);


	/**
	 * 查询手机号是否存在
	 * @param mobile
	 * @return
	 */
	int moblieCount(@Param("mobile") String mobile);

	/**
	 * 查询用户代码是否存在
	 * @param usercode
	 * @return
	 */
	int userCodeCount(@Param("usercode") String usercode);
	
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
	 * A separate query from getUserInformation. Callers must choose the one whose returned fields
	 * they need.
	 */
	SysUserEntity selectUserInformation(String userId);

	/**
	 * 获取当前用户信息的地区基本信息
	 * @param userId
	 * @return
	 */
	String getUserAddress(String userId);
}
