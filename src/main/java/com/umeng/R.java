package com.umeng;

public final class R {
	private R() {
	}

	public static final class style {
		private style() {
		}

		public static final int umeng_socialize_popup_dialog = 2131821076;
		public static final int Theme_UMDefault = 2131820919;
	}

	public static final class string {
		private string() {
		}

		public static final int umeng_socialize_sharetolinkin = 2131755143;
		public static final int umeng_socialize_sharetorenren = 2131755144;
		public static final int umeng_socialize_sharetotencent = 2131755146;
		public static final int app_name = 2131755051;
		public static final int umeng_socialize_sharetodouban = 2131755142;
		public static final int umeng_socialize_sharetosina = 2131755145;
		public static final int umeng_socialize_sharetotwitter = 2131755147;
	}

	public static final class layout {
		private layout() {
		}

		public static final int umeng_socialize_oauth_dialog = 2131427864;
		public static final int socialize_share_menu_item = 2131427846;
		public static final int umeng_socialize_share = 2131427865;
	}

	public static final class id {
		private id() {
		}

		public static final int umeng_socialize_share_word_num = 2131231890;
		public static final int socialize_text_view = 2131231382;
		public static final int umeng_image_edge = 2131231882;
		public static final int umeng_socialize_follow = 2131231885;
		public static final int umeng_socialize_follow_check = 2131231886;
		public static final int umeng_socialize_share_edittext = 2131231888;
		public static final int umeng_socialize_titlebar = 2131231891;
		public static final int progress_bar_parent = 2131231238;
		public static final int umeng_socialize_share_bottom_area = 2131231887;
		public static final int webView = 2131231977;
		public static final int umeng_socialize_share_titlebar = 2131231889;
		public static final int umeng_web_title = 2131231893;
		public static final int root = 2131231294;
		public static final int umeng_back = 2131231880;
		public static final int umeng_share_icon = 2131231884;
		public static final int socialize_image_view = 2131231381;
		public static final int umeng_share_btn = 2131231883;
		public static final int umeng_del = 2131231881;
		public static final int umeng_title = 2131231892;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_edit_bg = 2131165544;
		public static final int umeng_socialize_menu_default = 2131165546;
		public static final int umeng_socialize_more = 2131165547;
		public static final int umeng_socialize_copy = 2131165541;
		public static final int umeng_socialize_share_music = 2131165550;
		public static final int umeng_socialize_btn_bg = 2131165540;
		public static final int umeng_socialize_copyurl = 2131165542;
		public static final int umeng_socialize_share_video = 2131165551;
		public static final int umeng_socialize_delete = 2131165543;
		public static final int umeng_socialize_share_web = 2131165552;
		public static final int umeng_socialize_back_icon = 2131165539;
	}
}
