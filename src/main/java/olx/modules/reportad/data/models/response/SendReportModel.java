/*
 * Mapped result of a send-report call holding the ad id, report type and body, with a toString
 * that prints all three.
 */
package olx.modules.reportad.data.models.response;

import olx.data.responses.Model;

public class SendReportModel extends Model {
    public String adId;
    public String type;
    public String body;

    @Override public String toString() {
        return "SendReportModel{" +
                "adId='" + adId + '\'' +
                ", type='" + type + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
