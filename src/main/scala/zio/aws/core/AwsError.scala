package zio.aws.core

import zio.{IO, ZIO}
import zio.prelude.data.Optional

/** An error of the AWS model wrappers.
  */
sealed trait AwsError

object AwsError {

  /** A getter was called for an optional field that is absent; `name` is that field's name.
    */
  final case class FieldIsNone(name: String) extends AwsError

  /** Succeeds with a present value, or fails with [[FieldIsNone]] naming the field.
    */
  def unwrapOptionField[T](name: String, value: Optional[T]): IO[AwsError, T] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(FieldIsNone(name))
    }
}
