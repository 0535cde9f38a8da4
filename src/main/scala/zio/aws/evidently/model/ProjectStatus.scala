/*
 * Mirrors the SDK's project status enum as a sealed Scala type: `wrap` maps each SDK constant to
 * the case object of the same name, and that object's `unwrap` returns the constant, so
 * `AVAILABLE` and `UPDATING` round-trip unchanged. A status the SDK reports as
 * `UNKNOWN_TO_SDK_VERSION` lands on `unknownToSdkVersion`.
 */
package zio.aws.evidently.model

/** The status of a project, one case for each value of the SDK's enum.
  */
sealed trait ProjectStatus {
  def unwrap: software.amazon.awssdk.services.evidently.model.ProjectStatus
}

object ProjectStatus {

  /** A status this SDK version does not know wraps to [[unknownToSdkVersion]].
    */
  def wrap(value: software.amazon.awssdk.services.evidently.model.ProjectStatus): ProjectStatus =
    value match {
      case software.amazon.awssdk.services.evidently.model.ProjectStatus.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.evidently.model.ProjectStatus.AVAILABLE => AVAILABLE
      case software.amazon.awssdk.services.evidently.model.ProjectStatus.UPDATING  => UPDATING
    }

  /**
   * Unwrapping gives back only the `UNKNOWN_TO_SDK_VERSION` sentinel, not the raw status the
   * service sent.
   */
  case object unknownToSdkVersion extends ProjectStatus {
    override def unwrap: software.amazon.awssdk.services.evidently.model.ProjectStatus =
      software.amazon.awssdk.services.evidently.model.ProjectStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object AVAILABLE extends ProjectStatus {
    override def unwrap: software.amazon.awssdk.services.evidently.model.ProjectStatus =
      software.amazon.awssdk.services.evidently.model.ProjectStatus.AVAILABLE
  }

  case object UPDATING extends ProjectStatus {
    override def unwrap: software.amazon.awssdk.services.evidently.model.ProjectStatus =
      software.amazon.awssdk.services.evidently.model.ProjectStatus.UPDATING
  }
}
