/*
 * Converts a parsed entrance API response into the module's EntranceData model. The response
 * version becomes the total, and each content item becomes an EntranceContent.
 */
package olx.modules.entrance.data.datasource.openapi;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.entrance.data.model.response.EntranceData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class EntranceDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse entity) {
        // Passing any entity other than an EntranceResponse throws ClassCastException.
        return toEntranceData((EntranceResponse) entity);
    }

    public EntranceData toEntranceData(EntranceResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(this.getClass() + "- Entity is null");
        }

        EntranceData entranceData = new EntranceData();
        entranceData.setTotal(response.version);
        List<EntranceData.EntranceContent> contents = new ArrayList<>();
        for (EntranceResponse.EntranceContentResponse contentResponse : response.contentResponseList) {
            EntranceData.EntranceContent content = new EntranceData.EntranceContent();
            // The title holds the image URL and the link holds the content text, which is the same
            // pairing EntranceDataSource stores in the imgurl and content columns.
            content.setTitle(contentResponse.image);
            content.setLink(contentResponse.content);
            contents.add(content);
        }
        entranceData.setContents(contents);

        return entranceData;
    }
}
