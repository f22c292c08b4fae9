/*
 * Draws a 95x25 JPEG captcha with 40 random noise lines and 4 characters taken from a set without
 * 0, O, 1 and I. It stores the text in the current Shiro session through ShiroUtils, then writes
 * the image to the response. ShiroUtils.getKaptcha later hands the stored code back once.
 */
package com.evtaza.userauthenuuid.common.RandomValidateCodeUtil;

import com.evtaza.userauthenuuid.modules.auth.shiro.ShiroUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;

/**
 * 随机验证码图片
 */
public class RandomValidateCodeUtil {
	/**
	 * 随机产生的字符，去掉易混淆的 0、O、1、I
	 */
	private static final String RAND_STRING = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
	private static final int WIDTH = 95;
	private static final int HEIGHT = 25;
	private static final int LINE_SIZE = 40;
	private static final int STRING_NUM = 4;

	private final Random random = new Random();

	/**
	 * 生成随机图片，验证码存入当前会话
	 */
	public void getRandcode(HttpServletResponse response) throws IOException {
		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		// Fills the background with the graphics' current default color before anything else is
		// drawn.
		g.fillRect(0, 0, WIDTH, HEIGHT);
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
		//干扰线
		for (int i = 0; i < LINE_SIZE; i++) {
			g.setColor(randColor(110, 133));
			int x = random.nextInt(WIDTH);
			int y = random.nextInt(HEIGHT);
			g.drawLine(x, y, x + random.nextInt(13), y + random.nextInt(15));
		}
		//随机字符
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < STRING_NUM; i++) {
			char c = RAND_STRING.charAt(random.nextInt(RAND_STRING.length()));
			code.append(c);
			g.setColor(randColor(20, 110));
			// Each character sits 13 px right of the last, starting at x = 15, with a baseline
			// from 18 to 21.
			g.drawString(String.valueOf(c), 13 * i + 15, 18 + random.nextInt(4));
		}
		g.dispose();
		// Set before the image is written, while the response is not yet committed and a new
		// session's cookie can still be added.
		ShiroUtils.setKaptcha(code.toString());
		ImageIO.write(image, "JPEG", response.getOutputStream());
	}

	private Color randColor(int fc, int bc) {
		// Each channel lies in fc..bc-1, so (20, 110) gives 20..109; bc must exceed fc or nextInt
		// throws.
		return new Color(fc + random.nextInt(bc - fc), fc + random.nextInt(bc - fc), fc + random.nextInt(bc - fc));
	}
}
