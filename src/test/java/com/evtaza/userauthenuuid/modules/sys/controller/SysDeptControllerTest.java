/*
 * Drives the department endpoints end to end against the seeded database: listing, the select
 * list, tree shapes, paging, detail, create-update-delete, cascade and user counts. Expected
 * totals are read back through deptCount and are not fixed numbers, so they stay right whatever
 * the seed holds. The seed used here has d1 named 总公司 and d2 as a child of d1.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.evtaza.userauthenuuid.modules.sys.service.SysDeptService;
import com.jayway.jsonpath.JsonPath;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

public class SysDeptControllerTest extends ApiTest {
	@Autowired
	private SysDeptService sysDeptService;

	private int deptCount() {
		return jdbc.queryForObject("select count(*) from sys_dept", Integer.class);
	}

	private String add(String parentId, String name) throws Exception {
		// The JSON is built by string concatenation, so names must not contain quotes or
		// backslashes. The new id is read from the deptId field of the reply.
		String body = mvc.perform(post("/sys/dept").contentType(MediaType.APPLICATION_JSON)
				.content("{\"parentId\":\"" + parentId + "\",\"name\":\"" + name + "\"}"))
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(body, "$.deptId");
	}

	@Test
	public void list() throws Exception {
		mvc.perform(get("/sys/dept")).andExpect(jsonPath("$.count").value(deptCount()))
				.andExpect(jsonPath("$.data[*].name", hasItem("研发部")));
	}

	@Test
	public void selectShowsTopOnlyToUserOne() throws Exception {
		// Admin sees the 一级部门 top entry. A newly added ordinary user does not, yet that user's
		// count still equals the table's row count.
		mvc.perform(get("/sys/dept/select").header("access_token", login("admin", ADMIN_SHA)))
				.andExpect(jsonPath("$.data[*].name", hasItem("一级部门")));
		addUser("u-zhang", "zhang", 1);
		// The password is the hash the database computes for salt s and password pw, the same
		// value addUser stored.
		mvc.perform(get("/sys/dept/select").header("access_token", login("zhang", jdbc.queryForObject("select sha2('spw', 256)", String.class))))
				.andExpect(jsonPath("$.count").value(deptCount()))
				.andExpect(jsonPath("$.data[*].name", not(hasItem("一级部门"))));
	}

	@Test
	public void trees() throws Exception {
		mvc.perform(get("/sys/dept/getDeptTree").header("access_token", login("admin", ADMIN_SHA)))
				.andExpect(jsonPath("$.deptTree[?(@.deptId=='d1')].children[*].name", hasItem("研发部")));
		// Unlike the nested getDeptTree reply above, getDeptTreeList returns one flat entry per
		// row, each with an id and a parentId.
		mvc.perform(get("/sys/dept/getDeptTreeList"))
				.andExpect(jsonPath("$.deptTree", hasSize(deptCount())))
				.andExpect(jsonPath("$.deptTree[?(@.id=='d2')].parentId", hasItem("d1")));
	}

	@Test
	public void pagedTreeTable() throws Exception {
		// After one department is added, the total must still match the live row count, while
		// limit 2 caps the page at two rows.
		add("d1", "测试部");
		mvc.perform(get("/sys/dept/selectDeptTree").param("page", "1").param("limit", "2"))
				.andExpect(jsonPath("$.count").value(deptCount()))
				.andExpect(jsonPath("$.data", hasSize(2)));
		mvc.perform(get("/sys/dept/selectDeptTree").param("page", "1").param("limit", "100"))
				.andExpect(jsonPath("$.data[?(@.name=='测试部')].parentName", hasItem("总公司")));
	}

	@Test
	public void infoShowsParentName() throws Exception {
		// d1 has no parent department, so no parentName is returned; d2 gets its parent's name.
		mvc.perform(get("/sys/dept/d1")).andExpect(jsonPath("$.dept.parentName").doesNotExist());
		mvc.perform(get("/sys/dept/d2")).andExpect(jsonPath("$.dept.parentName").value("总公司"));
	}

	@Test
	public void addChangeDelete() throws Exception {
		String deptId = add("d2", "测试组");
		// The update sends no parentId, and the check below expects parentId to stay d2, so
		// omitted fields must survive a partial update.
		mvc.perform(put("/sys/dept").contentType(MediaType.APPLICATION_JSON)
				.content("{\"deptId\":\"" + deptId + "\",\"name\":\"测试组二\"}"));
		mvc.perform(get("/sys/dept/" + deptId))
				.andExpect(jsonPath("$.dept.name").value("测试组二"))
				.andExpect(jsonPath("$.dept.parentId").value("d2"));
		// Delete takes a JSON array of ids.
		mvc.perform(delete("/sys/dept").contentType(MediaType.APPLICATION_JSON).content("[\"" + deptId + "\"]"));
		assertEquals(0, jdbc.queryForObject("select count(*) from sys_dept where dept_id = ?", Integer.class, deptId));
	}

	@Test
	public void cascadeBelowDepartment() throws Exception {
		String a = add("d2", "A");
		String b = add(a, "B");
		// queryDetpIdList returns only the direct child a. getSubDeptIdList also returns the
		// grandchild b, listed after its parent.
		assertEquals(Arrays.asList(a), sysDeptService.queryDetpIdList("d2"));
		assertEquals(Arrays.asList(a, b), sysDeptService.getSubDeptIdList("d2"));
		int before = deptCount();
		// Deleting a alone removes two rows, so the delete is expected to remove b beneath it as
		// well.
		sysDeptService.deleteByListKey(Arrays.asList(a));
		assertEquals(before - 2, deptCount());
	}

	@Test
	public void deptUserCount() throws Exception {
		addUser("u-zhang", "zhang", 1);
		// The path takes a comma-separated id list. zhang sits in d3, so d2,d3 counts 1 and d2
		// alone counts 0.
		mvc.perform(get("/sys/dept/getDeptUser/d2,d3")).andExpect(jsonPath("$.usercount").value(1));
		mvc.perform(get("/sys/dept/getDeptUser/d2")).andExpect(jsonPath("$.usercount").value(0));
	}
}
