/*
 * Saves interests through the store the factory creates, then announces the change on the EventBus
 * with an InterestsUpdatedEvent before returning the store's result.
 */
package olx.modules.category.data.repository;

import de.greenrobot.event.EventBus;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.category.data.datasource.SaveInterestsDataStore;
import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory;
import olx.modules.category.domain.events.InterestsUpdatedEvent;
import olx.modules.category.domain.repository.SaveInterestsRepository;

public class SaveInterestsRepositoryImpl implements SaveInterestsRepository {

    private final SaveInterestsDataStoreFactory dataStoreFactory;
    private final EventBus eventBus;

    public SaveInterestsRepositoryImpl(SaveInterestsDataStoreFactory dataStoreFactory,
                                       EventBus eventBus) {
        this.dataStoreFactory = dataStoreFactory;
        this.eventBus = eventBus;
    }

    @Override
    public Model saveInterests(RequestModel requestModel) throws BadRequestException {
        Model model = ((SaveInterestsDataStore) dataStoreFactory.create()).saveInterests(requestModel);
        // Posted only after saveInterests returns; if it throws BadRequestException, no event goes
        // out. The returned model is not checked, so subscribers are notified even when it is
        // null.
        eventBus.post(new InterestsUpdatedEvent());
        return model;
    }
}
