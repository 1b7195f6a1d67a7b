/*
 * Plain model with no logic; avatar holds this module's Photo with its three sizes.
 */
package olx.modules.messaging.data.model.response;

import olx.data.responses.Model;

/**
 * Another user's public profile: id, name and avatar.
 */
public class Profile extends Model {

  public String id;
  public String name;
  public Photo avatar;
}
