// Part of the stand-in API server (see standin.ApiServer): the read endpoints many parts share
// (categories, regions and cities, ads listing and ad by id), answered from State.
package standin.routes;

import standin.ApiServer;

public final class CatalogRoutes {

    private CatalogRoutes() { }

    public static void register(ApiServer server) {
    }
}
