/* Stand-in for the web pages the app opens in its web views (not served: a renderer and a video
 * device): the video monitor page (smart-site/#/monitoring?cameraId=), the CAD viewer
 * (smart-site/#/viewCad?id=&url=) and the BIM viewer (model-engine/#/m_index?modelId=&modelName=&ModelUrl=).
 * One plain HTML page for all of them, which shows what was asked for. Written from the project's callers. */
package server;

import java.nio.charset.StandardCharsets;

final class Site {

    /**
     * The query sits after '#/route?' (the real pages are single-page apps), where the server never
     * sees it: the page's script reads it and fills each data-key line with that field of the query
     * (a link for a file), hiding the lines whose field was not asked for. The token is not shown.
     */
    static final String PAGE = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n"
            + "<title>页面</title><style>body{font:16px sans-serif;margin:12px;color:#333;background:#fff}a{word-break:break-all}</style></head>\n"
            + "<body>\n"
            + "<p data-key=\"cameraId\">摄像头：<b></b></p>\n"
            + "<p data-key=\"id\">图纸：<b></b></p>\n"
            + "<p data-key=\"url\">图纸文件：<a></a></p>\n"
            + "<p data-key=\"modelId\">模型：<b></b></p>\n"
            + "<p data-key=\"modelName\">模型名称：<b></b></p>\n"
            + "<p data-key=\"ModelUrl\">模型文件：<a></a></p>\n"
            + "<script>\n"
            + "var h = location.hash, i = h.indexOf('?');\n"
            + "var q = new URLSearchParams(i < 0 ? location.search : h.substring(i + 1));\n"
            + "document.querySelectorAll('[data-key]').forEach(function (p) {\n"
            + "  var v = q.get(p.getAttribute('data-key')), b = p.lastElementChild;\n"
            + "  if (v === null) { p.hidden = true; return; }\n"
            + "  b.textContent = v;\n"
            + "  if (b.tagName === 'A') b.href = v;\n"
            + "});\n"
            + "</script>\n"
            + "</body></html>\n";

    /** smart-site/..., model-engine/...: the page, for a web view (which sends no login token). */
    static Object page(Req req) {
        return new StubServer.Raw(PAGE.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
